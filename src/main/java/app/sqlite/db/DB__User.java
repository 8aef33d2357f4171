/*
 * Loads and stores the single signed-up account in the SOFT_USER table. insert() deletes whatever
 * is there first, and Load_Soft_User reads the first row or returns an empty SoftUser.
 */
package app.sqlite.db;

import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The signed-up account, the one row of SOFT_USER.
 */
public class DB__User {

    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    public SoftUser Load_Soft_User() {
        // Returned with ID 0 and null fields when the table is empty or the query fails.
        SoftUser user = new SoftUser();
        try {
            conn = CheckSQLiteDb.connect();
            stmt = conn.prepareStatement("SELECT * FROM SOFT_USER LIMIT 1");
            rs = stmt.executeQuery();
            if (rs.next()) {
                user.setId(rs.getLong("ID"));
                user.setName(rs.getString("NAME"));
                user.setEmail(rs.getString("EMAIL"));
                user.setPhone(rs.getString("PHONE"));
                user.setPassword(rs.getString("PASSWORD"));
                user.setActivationKey(rs.getString("ACTIVATION_KEY"));
                user.setValidTill(rs.getString("VALID_TILL"));
            }
        } catch (SQLException ex) {
            System.out.println("User not loaded: " + ex.toString());
        } finally {
            close();
        }
        return user;
    }

    public boolean insert(SoftUser user) {
        boolean ok = false;
        try {
            conn = CheckSQLiteDb.connect();
            // Clears every earlier row so the new one becomes the only account.
            stmt = conn.prepareStatement("DELETE FROM SOFT_USER");
            stmt.executeUpdate();
            // Closed here because the field is about to hold the insert statement, and close()
            // releases only what the field holds last.
            stmt.close();
            stmt = conn.prepareStatement("INSERT INTO SOFT_USER (ID, NAME, EMAIL, PHONE, PASSWORD, ACTIVATION_KEY, "
                    + "VALID_TILL) VALUES (?, ?, ?, ?, ?, ?, ?)");
            // The given ID goes into the INTEGER PRIMARY KEY as is, including 0.
            stmt.setLong(1, user.getId());
            stmt.setString(2, user.getName());
            stmt.setString(3, user.getEmail());
            stmt.setString(4, user.getPhone());
            stmt.setString(5, user.getPassword());
            stmt.setString(6, user.getActivationKey());
            stmt.setString(7, user.getValidTill());
            // True only when the insert wrote a row; an SQL error is printed and gives false,
            // possibly after the delete has already run.
            ok = stmt.executeUpdate() > 0;
        } catch (SQLException ex) {
            System.out.println("User not saved: " + ex.toString());
        } finally {
            close();
        }
        return ok;
    }

    private void close() {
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
}
