/*
 * Reports a table check result and can read a table's column layout. CheckTable returns true
 * without querying anything. getTableColumns builds a JSON map from each column name to a coarse
 * type name, taken from the metadata of a prepared query.
 */
package sync.push;

import org.json.JSONObject;

import data.Kanexon;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import sync.utils.Sync_Urls;

import tables.check.TableList;

public class TableCheck implements TableList, Sync_Urls {

    Connection conn = null;
    PreparedStatement stmt = null;
    Statement stmtt = null;
    ResultSet rs = null;
    ResultSetMetaData rsmd = null;
    DatabaseMetaData md = null;
    
    public boolean CheckTable() {
        return true;
    }
    

    private JSONObject getTableColumns(String tableName) {
        // The table name is joined into the SQL text. The table needs an ID column, or preparing
        // fails and an empty map is returned.
        String query = "SELECT * FROM " + tableName + " WHERE ID = 0 ";
        int columnCount = 0;
        JSONObject json = new JSONObject();
        try {
            conn = new Kanexon().db();
            stmt = conn.prepareStatement(query, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Metadata is read from the prepared statement without executing it, so no rows are
            // fetched.
            rsmd = stmt.getMetaData();
            columnCount = rsmd.getColumnCount();
            for (int i = 1; i <= columnCount; i++) {
                String column = rsmd.getColumnName(i);
                String dataType = rsmd.getColumnTypeName(i);
                json.put(column, getDataType(dataType));
            }
        } catch (SQLException ex) {
            System.out.println("Error in loading values: " + ex.toString());
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                if (stmtt != null) {
                    stmtt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException ex) {
            }
        }
        return json;
    }

    private String getDataType(String str) {
        // Matching is by substring, so LONG VARCHAR maps to TEXT, while types such as TIMESTAMP or
        // DATE fall through to INTEGER.
        if (str.contains("VARCHAR") || str.contains("TEXT")) {
            return "TEXT";
        } else if (str.contains("DECIMAL") || str.contains("DOUBLE")) {
            return "DOUBLE";
        } else {
            return "INTEGER";
        }
    }
}
