package data;

import conf.Application;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.apache.derby.drda.NetworkServerControl;

/**
 * Connections to the company database data/COMPANY_ID/FISCAL_YEAR through the Derby network server.
 */
public class Kanexon {

    /**
     * For example, data/42 and 2026-27 give data/42/2026-27. Both values must be loaded before any
     * connection is made.
     */
    private static String database() {
        return Application.DATA_LOCATION + "/" + Application.FISCAL_YEAR;
    }

    public Connection db() {
        return connect("");
    }

    /**
     * Connects, creating the database when it does not exist yet.
     */
    public Connection create() {
        return connect(";create=true");
    }

    private Connection connect(String attributes) {
        try {
            // This returns null on failure. Callers then fail with a NullPointerException on first
            // use, which Report_Frame and Master_Form catch.
            return DriverManager.getConnection("jdbc:derby://" + Application.HOST + ":" + Start_Server.PORT + "/"
                    + database() + attributes);
        } catch (SQLException ex) {
            System.out.println("Database not connected: " + ex.toString());
            return null;
        }
    }

    /**
     * Closes the company database and stops the server, so that its files may be copied.
     */
    public void shutDownServer() {
        try {
            // Derby reports a successful shutdown by throwing an SQLException, so reaching the
            // catch is the normal path here.
            DriverManager.getConnection("jdbc:derby:" + database() + ";shutdown=true");
        } catch (SQLException ex) {
            System.out.println("Database closed: " + ex.getSQLState());
        }
        try {
            // The server is stopped only after the database is closed.
            new NetworkServerControl(InetAddress.getByName(Application.HOST), Start_Server.PORT).shutdown();
        } catch (Exception ex) {
            System.out.println("Server not running: " + ex.toString());
        }
    }
}
