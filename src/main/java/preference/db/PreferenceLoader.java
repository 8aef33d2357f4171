/*
 * Reads every NAME and VALUE pair of the PREFERENCE table into a new map on each call, on a fresh
 * connection.
 */
package preference.db;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class PreferenceLoader {

    /**
     * Kept as fields, so each call overwrites them; the finally block closes whatever the current
     * call opened.
     */
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    public HashMap<String, String> getPrefList() {
        HashMap<String, String> list = new HashMap<>();
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement("SELECT NAME, \"VALUE\" FROM PREFERENCE");
            rs = stmt.executeQuery();
            while (rs.next()) {
                // When a name appears twice, the later row's value replaces the earlier one.
                list.put(rs.getString(1), rs.getString(2));
            }
        } catch (SQLException | NullPointerException ex) {
            // Failures are only printed, and the rows read before the failure stay in the returned
            // map.
            System.out.println("Preferences not loaded: " + ex.toString());
        } finally {
            // Closes the result set, then the statement, then the connection. A failure while
            // closing is ignored.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException ex) {
            }
        }
        // Empty when the table has no rows or loading failed before the first row.
        return list;
    }
}
