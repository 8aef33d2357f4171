/*
 * Reads and writes the COMPANY table of the settings database with one open, execute, close
 * pattern: load() maps rows onto CompanyDetail, update() runs a statement with bound values, and
 * both release their objects in close(). save() keeps a single default by clearing every
 * IS_DEFAULT before storing a default company, and setAppData copies a company's settings into
 * Application's static fields.
 */
package app.sqlite.db;

import app.sqlite.models.CompanyDetail;
import app.sqlite.tables.check.CheckSQLiteDb;

import conf.Application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The registered companies of the settings database; one of them is the default (IS_DEFAULT YES).
 */
public class DB__CompanyConfig {

    /**
     * Column order here must match the order of values in save(), sixteen in each.
     */
    static final String COLUMNS = "ID, NAME, TAGLINE, ADDRESS, CITY, STATE, COUNTRY, ZIP, PHONE, GSTN, EMAIL, "
            + "DATA_LOCATION, FISCAL_YEAR, HOST, USE_LOGIN, IS_DEFAULT";

    /**
     * The current call's connection, statement and result set, kept in fields so close() can
     * release them; each call opens its own.
     */
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    public CompanyDetail getDefaultCompany() {
        List<CompanyDetail> list = load("SELECT * FROM COMPANY WHERE IS_DEFAULT = 'YES'");
        // No default row gives an empty CompanyDetail with ID 0 and null fields rather than null.
        return list.isEmpty() ? new CompanyDetail() : list.get(0);
    }

    public List<CompanyDetail> getCompanies() {
        return load("SELECT * FROM COMPANY ORDER BY NAME");
    }

    private List<CompanyDetail> load(String query) {
        List<CompanyDetail> list = new ArrayList<>();
        try {
            conn = CheckSQLiteDb.connect();
            stmt = conn.prepareStatement(query);
            rs = stmt.executeQuery();
            while (rs.next()) {
                CompanyDetail c = new CompanyDetail();
                c.setId(rs.getLong("ID"));
                c.setName(rs.getString("NAME"));
                c.setTagline(rs.getString("TAGLINE"));
                c.setAddress(rs.getString("ADDRESS"));
                c.setCity(rs.getString("CITY"));
                c.setState(rs.getString("STATE"));
                c.setCountry(rs.getString("COUNTRY"));
                c.setZip(rs.getString("ZIP"));
                c.setPhone(rs.getString("PHONE"));
                c.setGstn(rs.getString("GSTN"));
                c.setEmail(rs.getString("EMAIL"));
                c.setDataLocation(rs.getString("DATA_LOCATION"));
                c.setFiscalYear(rs.getString("FISCAL_YEAR"));
                c.setHost(rs.getString("HOST"));
                c.setUseLogin(rs.getString("USE_LOGIN"));
                c.setIsDefault(rs.getString("IS_DEFAULT"));
                list.add(c);
            }
        } catch (SQLException ex) {
            // SQL errors are printed and yield the rows read so far, possibly none.
            System.out.println("Company not loaded: " + ex.toString());
        } finally {
            close();
        }
        return list;
    }

    /**
     * Saves the company (a new row, or the row of its ID again); saved as the default, it becomes
     * the only default.
     */
    public boolean save(CompanyDetail c) {
        if ("YES".equals(c.getIsDefault())) {
            // Every row is set to NO before the insert writes YES for this one; if the insert then
            // fails, no company is left as default.
            Update_Default__TO_NO();
        }
        Object[] values = {c.getId(), c.getName(), c.getTagline(), c.getAddress(), c.getCity(), c.getState(),
            c.getCountry(), c.getZip(), c.getPhone(), c.getGstn(), c.getEmail(), c.getDataLocation(),
            c.getFiscalYear(), c.getHost(), c.getUseLogin(), c.getIsDefault()};
        // SQLite's INSERT OR REPLACE overwrites the row with the same ID, so a company whose ID is
        // still 0 is stored, and later overwritten, as ID 0.
        return update("INSERT OR REPLACE INTO COMPANY (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                values) > 0;
    }

    /**
     * Only sets the statics; nothing is read from or written to the database.
     */
    public void setAppData(CompanyDetail c) {
        Application.COMPANY_ID = c.getId();
        Application.HOST = c.getHost();
        Application.USE_LOGIN = c.getUseLogin();
        Application.FISCAL_YEAR = c.getFiscalYear();
        Application.DATA_LOCATION = c.getDataLocation();
    }

    public void Update_Default__TO_NO() {
        update("UPDATE COMPANY SET IS_DEFAULT = 'NO'");
    }

    public void Update_Default__TO_YES(long id) {
        update("UPDATE COMPANY SET IS_DEFAULT = 'YES' WHERE ID = ?", id);
    }

    public void UpdateFiscalYear(String fy, long companyId) {
        update("UPDATE COMPANY SET FISCAL_YEAR = ? WHERE ID = ?", fy, companyId);
    }

    /**
     * Binds the values to the ? marks in order from 1 and returns the count of changed rows, 0
     * after an SQL error.
     */
    public int update(String query, Object... values) {
        int count = 0;
        try {
            conn = CheckSQLiteDb.connect();
            stmt = conn.prepareStatement(query);
            for (int i = 0; i < values.length; i++) {
                stmt.setObject(i + 1, values[i]);
            }
            count = stmt.executeUpdate();
        } catch (SQLException ex) {
            System.out.println("Company not updated: " + ex.toString());
        } finally {
            close();
        }
        return count;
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
