/*
 * Gives each test class its own company. open wipes the config folder and the company's data
 * folder, recreates the settings database, and saves a default company with the given id, making
 * it the current one. It then connects to the server, creates the company database, checks its
 * tables and loads preferences. rows runs any statement on that database with positional
 * parameters. The shown tests each use a different id.
 */
package support;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;
import app.sqlite.tables.check.CheckSQLiteDb;

import conf.Application;

import data.Kanexon;
import data.Start_Server;

import fiscalYear.DetectFiscalYear;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import preference.models.Preference;

import tables.check.CheckDatabase;

/**
 * Opens a fresh company the way the start does: settings database, default company, server,
 * company database with its tables and seeds, preferences.
 */
public class TestCompany {

    public static CompanyDetail open(long id) throws Exception {
        Application.APP_NAME = "TEST";
        // deleteQuietly ignores a missing folder, so a first run also works. Because config is one
        // shared folder, each open replaces the previous company's settings.
        FileUtils.deleteQuietly(new File("config"));
        FileUtils.deleteQuietly(new File("data/" + id));
        new CheckSQLiteDb().checkDb();
        CompanyDetail c = new CompanyDetail();
        c.setId(id);
        c.setName("Company " + id);
        c.setEmail("shop" + id + "@example.com");
        c.setDataLocation("data/" + id);
        c.setFiscalYear(DetectFiscalYear.current());
        c.setHost("localhost");
        c.setUseLogin("NO");
        c.setIsDefault("YES");
        DB__CompanyConfig config = new DB__CompanyConfig();
        config.save(c);
        config.setAppData(c);
        Start_Server.connect(Application.HOST);
        // The connection from create() is closed at once; only the database it creates is needed
        // before the table check.
        new Kanexon().create().close();
        new CheckDatabase().checkDatabase();
        Preference.loadPrefList();
        return c;
    }

    /**
     * Runs a query against the company database, values as parameters.
     */
    public static List<Object[]> rows(String sql, Object... values) throws Exception {
        List<Object[]> rows = new ArrayList<>();
        // Each call opens and closes its own connection.
        try (Connection conn = new Kanexon().db(); PreparedStatement st = conn.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are numbered from 1.
                st.setObject(i + 1, values[i]);
            }
            // execute returns false for inserts and updates, which give an empty list.
            if (!st.execute()) {
                return rows;
            }
            ResultSet rs = st.getResultSet();
            while (rs.next()) {
                // The column count comes from the metadata, so each array matches the select list.
                // Values keep the driver's types.
                Object[] row = new Object[rs.getMetaData().getColumnCount()];
                for (int c = 0; c < row.length; c++) {
                    row[c] = rs.getObject(c + 1);
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
