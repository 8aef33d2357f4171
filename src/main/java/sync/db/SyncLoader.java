/*
 * Loads the oldest SYNC entry and the row it names into a map with company, fiscal year, table
 * name and the row as JSON text. The entry's ID is kept in syncId for getSyncId() afterwards. Only
 * table names listed in TABLES are read. A missing entry, an unlisted table or an error gives an
 * empty map.
 */
package sync.db;

import conf.Application;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

import tables.check.TableList;

/**
 * The oldest SYNC row with the row it names, as the map PushData posts.
 */
public class SyncLoader implements TableList {

    /**
     * Stays at its last value when a call loads nothing, so it is only meaningful after getData()
     * returned a non-empty map.
     */
    long syncId = 0;

    public HashMap getData() {
        HashMap map = new HashMap();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = new Kanexon().db();
            // Takes the entry with the lowest ID, so entries are handled oldest first.
            stmt = conn.prepareStatement("SELECT ID, TABLE_NAME, ROW_ID FROM SYNC ORDER BY ID FETCH FIRST ROW ONLY");
            ResultSet rs = stmt.executeQuery();
            // The table name is pasted into the next SQL, so only names found in TABLES are used;
            // the finally block still closes the statement and connection on this return.
            if (!rs.next() || !Arrays.asList(TABLES).contains(rs.getString(2))) {
                return map;
            }
            long id = rs.getLong(1), rowId = rs.getLong(3);
            String table = rs.getString(2);
            // Closed before the variable is reused; the finally block only sees the second
            // statement.
            stmt.close();
            stmt = conn.prepareStatement("SELECT * FROM " + table + " WHERE ID = ?");
            stmt.setLong(1, rowId);
            rs = stmt.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            JSONObject row = new JSONObject();
            // If the named row no longer exists, DATA becomes "{}", yet the map is still filled
            // and syncId is still set.
            if (rs.next()) {
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    Object v = rs.getObject(c);
                    // JSONObject.NULL keeps a null column as a key in the JSON, where a plain null
                    // would drop it.
                    row.put(md.getColumnName(c), v == null ? JSONObject.NULL : v);
                }
            }
            map.put("COMPANY_ID", Application.COMPANY_ID);
            map.put("FISCAL_YEAR", Application.FISCAL_YEAR);
            map.put("TABLE_NAME", table);
            map.put("DATA", row.toString());
            // Set last, so an exception while building the map leaves the previous syncId.
            syncId = id;
        } catch (SQLException | NullPointerException ex) {
            System.out.println("Sync data not loaded: " + ex.toString());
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
        return map;
    }

    public long getSyncId() {
        return syncId;
    }
}
