package data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.db.DB__User;
import app.sqlite.models.CompanyDetail;
import app.sqlite.models.SoftUser;

import conf.Application;

import fiscalYear.DetectFiscalYear;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import support.TestCompany;

/**
 * Checks the settings store and the start-up of a company database. The first test shows that the
 * settings keep one local user: inserting the same id twice succeeds both times and the user still
 * loads. It also shows they keep one default company: saving a second default leaves one, and
 * setAppData copies that company's values into Application. The second test shows that a new
 * company database gets its seed rows and that running the table check again adds no duplicate
 * ledgers.
 */
class StartTest {

    @Test
    void settingsKeepOneUserAndOneDefaultCompany() throws Exception {
        TestCompany.open(1);
        DB__User users = new DB__User();
        // No user has been stored yet, so the loaded user has id 0.
        assertEquals(0, users.Load_Soft_User().getId());
        SoftUser u = new SoftUser();
        u.setId(7);
        u.setName("A");
        u.setValidTill("2099-01-01");
        assertTrue(users.insert(u));
        // A second insert of the same user also returns true.
        assertTrue(users.insert(u));
        assertEquals("2099-01-01", users.Load_Soft_User().getValidTill());

        CompanyDetail second = new CompanyDetail();
        second.setId(2);
        second.setName("Second");
        second.setHost("localhost");
        second.setUseLogin("YES");
        second.setFiscalYear("2025-26");
        second.setDataLocation("data/2");
        second.setIsDefault("YES");
        DB__CompanyConfig config = new DB__CompanyConfig();
        config.save(second);
        // After company 2 is saved as default, exactly one company is default, so the earlier
        // default was cleared.
        assertEquals(1, config.getCompanies().stream().filter(c -> "YES".equals(c.getIsDefault())).count());
        CompanyDetail d = config.getDefaultCompany();
        assertEquals(2, d.getId());
        config.setAppData(d);
        assertEquals(2, Application.COMPANY_ID);
        assertEquals("YES", Application.USE_LOGIN);
        assertEquals("data/2", Application.DATA_LOCATION);
        assertEquals("2025-26", Application.FISCAL_YEAR);
        // DatabaseExist is false while company 2 is current and becomes true once company 1 is the
        // default again.
        assertFalse(new DetectFiscalYear().DatabaseExist());

        // Clearing every default and then setting company 1 makes company 1 the default again.
        config.Update_Default__TO_NO();
        config.Update_Default__TO_YES(1);
        config.setAppData(config.getDefaultCompany());
        assertTrue(new DetectFiscalYear().DatabaseExist());
    }

    @Test
    void companyDatabaseHasItsTablesAndSeedsThroughTheServer() throws Exception {
        TestCompany.open(3);
        // A connection is opened and closed by try-with-resources only to show that one can be
        // made.
        try (Connection conn = new Kanexon().db()) {
            assertNotNull(conn);
        }
        // The seed gives an ADMIN user with password admin, 2 preferences, 1 godown, 12 ledger
        // groups and 3 ledgers.
        assertEquals("admin", TestCompany.rows("SELECT PASSWORD FROM USERS WHERE USER_NAME = 'ADMIN'").get(0)[0]);
        assertEquals(2, TestCompany.rows("SELECT * FROM PREFERENCE").size());
        assertEquals(1, TestCompany.rows("SELECT * FROM GODOWN").size());
        assertEquals(12, TestCompany.rows("SELECT * FROM LEDGER_GROUP").size());
        assertEquals(3, TestCompany.rows("SELECT * FROM LEDGER").size());
        // A second table check leaves the ledger count at 3, so the seed rows are not added again.
        new tables.check.CheckDatabase().checkDatabase();
        assertEquals(3, TestCompany.rows("SELECT * FROM LEDGER").size());
        // The TAX_RATE preference is loaded as the string 0.
        assertEquals("0", preference.models.Preference.PREFERENCE_LIST.get("TAX_RATE"));
    }
}
