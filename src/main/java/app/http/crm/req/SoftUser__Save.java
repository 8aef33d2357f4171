package app.http.crm.req;

import app.sqlite.models.SoftUser;

/* Placeholder until its issue fills it. */
public class SoftUser__Save {

    public boolean checkEmail(SoftUser user) {
        return false;
    }

    public boolean checkPhone(SoftUser user) {
        return false;
    }

    public SoftUser getUser() {
        return new SoftUser();
    }

    public long saveContact(SoftUser user) {
        return 0;
    }

    public void assignConsultant(long id) {
    }
}
