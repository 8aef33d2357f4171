package app.http.crm.req;

/* Placeholder until its issue fills it. */
public class Company__Save {

    public void updateLastLogin() {
    }
}
