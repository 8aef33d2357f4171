package sync.db;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The SYNC rows: each names a row that Sync_Up still has to push to the sync server.
 */
public class SyncSave {

    /**
     * Adds the SYNC row of a saved row, on the connection that saved it.
     */
    public void save(Connection conn, String table, long rowId) throws SQLException {
        // Uses the caller's connection and leaves it open, so the insert runs in the caller's
        // transaction; errors go to the caller.
        PreparedStatement stmt = conn.prepareStatement("INSERT INTO SYNC (TABLE_NAME, ROW_ID) VALUES (?, ?)");
        try {
            stmt.setString(1, table);
            stmt.setLong(2, rowId);
            stmt.executeUpdate();
        } finally {
            stmt.close();
        }
    }

    /**
     * Errors are only printed; a row not deleted stays the oldest and getData returns it again.
     */
    public void deleteSync(long id) {
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement("DELETE FROM SYNC WHERE ID = ?");
            stmt.setLong(1, id);
            stmt.executeUpdate();
        } catch (SQLException ex) {
            System.out.println("Sync row not deleted: " + ex.toString());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException ex) {
            }
        }
    }
}
