/*
 * Opens the program's settings SQLite database under config in the working directory and creates
 * its SOFT_USER and COMPANY tables when absent. DB__User and DB__CompanyConfig each take a fresh
 * connection from connect() and close it themselves.
 */
package app.sqlite.tables.check;

import conf.Application;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The program's own settings database, config/APP_NAME.db, and its tables.
 */
public class CheckSQLiteDb {

    public static Connection connect() throws SQLException {
        // The folder must exist before SQLite can create the file in it; mkdirs does nothing when
        // it already does.
        new File("config").mkdirs();
        return DriverManager.getConnection("jdbc:sqlite:config/" + Application.APP_NAME + ".db");
    }

    public void checkDb() {
        Connection conn = null;
        Statement stmt = null;
        try {
            conn = connect();
            stmt = conn.createStatement();
            // IF NOT EXISTS lets this run at each start without touching existing tables or rows.
            stmt.executeUpdate("CREATE TABLE IF NOT EXISTS SOFT_USER (ID INTEGER PRIMARY KEY, NAME TEXT, EMAIL TEXT, "
                    + "PHONE TEXT, PASSWORD TEXT, ACTIVATION_KEY TEXT, VALID_TILL TEXT)");
            stmt.executeUpdate("CREATE TABLE IF NOT EXISTS COMPANY (ID INTEGER PRIMARY KEY, NAME TEXT, TAGLINE TEXT, "
                    + "ADDRESS TEXT, CITY TEXT, STATE TEXT, COUNTRY TEXT, ZIP TEXT, PHONE TEXT, GSTN TEXT, EMAIL TEXT, "
                    + "DATA_LOCATION TEXT, FISCAL_YEAR TEXT, HOST TEXT, USE_LOGIN TEXT, IS_DEFAULT TEXT)");
        } catch (SQLException ex) {
            // Errors are only printed, not thrown.
            System.out.println("Settings database not checked: " + ex.toString());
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
