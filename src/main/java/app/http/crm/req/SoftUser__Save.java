/*
 * Looks up, inserts and updates the account's CONTACTS row on the CRM server through form
 * requests. A successful lookup by email or phone copies the found row into user, which getUser
 * then returns.
 */
package app.http.crm.req;

import app.http.connect.JParser;
import app.http.connect.MySQLQuery;
import app.http.connect.MySQLUpdater;
import app.sqlite.models.SoftUser;

import java.util.HashMap;
import java.util.Map;

/**
 * The account on the CRM server: its CONTACTS row.
 */
public class SoftUser__Save {

    /**
     * An empty account until a lookup succeeds; a later failed lookup keeps the last one found.
     */
    SoftUser user = new SoftUser();

    public boolean checkEmail(SoftUser u) {
        return find("EMAIL = ?", u.getEmail());
    }

    public boolean checkPhone(SoftUser u) {
        return find("PHONE = ?", u.getPhone());
    }

    private boolean find(String filter, String value) {
        JParser<SoftUser> parser = new JParser<>(SoftUser.class)
                .setString(new MySQLQuery("CONTACTS").selectAll().filter(filter, new Object[]{value}).getRow());
        // A positive SUCCESS means a row was found; its DATA columns are copied onto a new
        // SoftUser by name.
        if (parser.getIntSuccess() > 0) {
            user = parser.getModel();
        }
        return parser.getIntSuccess() > 0;
    }

    public SoftUser getUser() {
        return user;
    }

    /**
     * The new contact's ID on the server, 0 when not saved.
     */
    public long saveContact(SoftUser u) {
        Map cols = new HashMap();
        cols.put("NAME", u.getName());
        cols.put("EMAIL", u.getEmail());
        cols.put("PHONE", u.getPhone());
        cols.put("PASSWORD", u.getPassword());
        cols.put("ACTIVATION_KEY", u.getActivationKey());
        cols.put("VALID_TILL", u.getValidTill());
        return new MySQLUpdater("CONTACTS").setColumns(cols).insert();
    }

    /**
     * Leaves the new contact to the server's first consultant.
     */
    public void assignConsultant(long id) {
        Map cols = new HashMap();
        // The consultant ID is fixed at 1 for every contact.
        cols.put("CONSULTANT_ID", 1);
        Map where = new HashMap();
        where.put("ID", id);
        new MySQLUpdater("CONTACTS").setColumns(cols).setParams(where).update();
    }
}
