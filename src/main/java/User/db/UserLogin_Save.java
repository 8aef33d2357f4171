/*
 * Checks a user name and password against USERS and, on a match, adds a LOGIN_HISTORY row. The
 * generated ID of that row is kept in a static field for the later logout update. Database errors
 * are printed and treated as a failed login or a skipped update.
 */
package User.db;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * The LOGIN_HISTORY row of this session.
 */
public class UserLogin_Save {

    /**
     * Shared by all instances, and stays 0 until a login returns a generated key.
     */
    static long LOGIN_ID = 0;

    public boolean login(String user, String password) {
        try (Connection conn = new Kanexon().db();
                PreparedStatement st = conn.prepareStatement("SELECT ID FROM USERS WHERE USER_NAME = ? AND PASSWORD = ?")) {
            st.setString(1, user);
            st.setString(2, password);
            // No matching row means the name and password pair is not in USERS.
            if (!st.executeQuery().next()) {
                return false;
            }
            PreparedStatement in = conn.prepareStatement("INSERT INTO LOGIN_HISTORY (USER_NAME, SYSTEM_NAME, LOGIN_FROM) "
                    + "VALUES (?, ?, CURRENT_TIMESTAMP)", Statement.RETURN_GENERATED_KEYS);
            in.setString(1, user);
            // The operating-system user name is stored as SYSTEM_NAME.
            in.setString(2, System.getProperty("user.name"));
            in.executeUpdate();
            ResultSet keys = in.getGeneratedKeys();
            // Falls back to 0 when the driver returns no key.
            LOGIN_ID = keys.next() ? keys.getLong(1) : 0;
            in.close();
            return true;
        } catch (Exception ex) {
            System.out.println("Login not checked: " + ex.toString());
            return false;
        }
    }

    public void logoutSystem() {
        // Uses the ID of the last successful login. Before any login, ID 0 is passed.
        update("UPDATE LOGIN_HISTORY SET LOGOUT_AT = CURRENT_TIMESTAMP WHERE ID = ?", LOGIN_ID);
    }

    public void dataSyncedToServer(long id) {
        update("UPDATE LOGIN_HISTORY SET SYNCED = 1 WHERE ID = ?", id);
    }

    private void update(String sql, long id) {
        try (Connection conn = new Kanexon().db(); PreparedStatement st = conn.prepareStatement(sql)) {
            st.setLong(1, id);
            st.executeUpdate();
        } catch (Exception ex) {
            System.out.println("Login history not updated: " + ex.toString());
        }
    }
}
