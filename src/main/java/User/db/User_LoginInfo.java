package User.db;

import User.models.UserLogin;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Loads the lowest-ID LOGIN_HISTORY row with SYNCED = 0 into a UserLogin, one row per call.
 */
public class User_LoginInfo {

    /**
     * The oldest LOGIN_HISTORY row not yet on the server; ID 0 when none.
     */
    public UserLogin load_Unsynced() {
        UserLogin login = new UserLogin();
        try (Connection conn = new Kanexon().db(); PreparedStatement st = conn.prepareStatement(
                "SELECT ID, USER_NAME, SYSTEM_NAME, LOGIN_FROM FROM LOGIN_HISTORY WHERE SYNCED = 0 ORDER BY ID FETCH FIRST ROW ONLY")) {
            ResultSet rs = st.executeQuery();
            // With no unsynced row the fields stay unset, so getId() returns the long default 0.
            if (rs.next()) {
                login.setId(rs.getLong(1));
                login.setUserName(rs.getString(2));
                login.setSystemName(rs.getString(3));
                login.setLoginFrom(rs.getString(4));
            }
        } catch (Exception ex) {
            // A failure is printed and the same unfilled object is returned, so callers see ID 0
            // just as for no row.
            System.out.println("Login history not loaded: " + ex.toString());
        }
        return login;
    }
}
