/*
 * Queues two new GODOWN rows in SYNC and runs one push by hand. It waits up to 5 seconds (50 × 100
 * ms) for SYNC to empty, then reads company 77's SYNC_DATA row back through MySQLQuery. It then
 * logs in as ADMIN and calls SyncHistory by reflection. It expects the login row to be marked
 * SYNCED = 1 and the ADMIN user name to reach SOFT_LOGIN_HISTORY.
 */
package sync.push;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import User.db.UserLogin_Save;

import app.http.connect.MySQLQuery;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;

import support.TestCompany;

class SyncPushTest {

    @Test
    void syncRowsAndLoginHistoryReachTheStandIn() throws Exception {
        TestCompany.open(77);
        TestCompany.rows("INSERT INTO GODOWN (NAME) VALUES ('Pushed godown'), ('Second godown')");
        // ID > 1 skips the godown a fresh company already has, so only the two new rows are
        // queued.
        TestCompany.rows("INSERT INTO SYNC (TABLE_NAME, ROW_ID) SELECT 'GODOWN', ID FROM GODOWN WHERE ID > 1");
        Sync_Up s = new Sync_Up();
        // The scheduler is set before runPush, so the follow-up run has a service to be queued on.
        s.service = Executors.newSingleThreadScheduledExecutor();
        s.runPush.run(); // sends the first row; the next run, queued on the service, sends the second
        // Polling ends as soon as SYNC is empty, and gives up after 50 tries.
        for (int i = 0; i < 50 && !TestCompany.rows("SELECT * FROM SYNC").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(0, TestCompany.rows("SELECT * FROM SYNC").size());
        String pushed = new MySQLQuery("SYNC_DATA").filter("COMPANY_ID = ?", new Object[]{77}).getRow();
        assertTrue(pushed.contains("Pushed godown"));

        assertTrue(new UserLogin_Save().login("ADMIN", "admin"));
        Method sync = LoginHistory.class.getDeclaredMethod("SyncHistory");
        // setAccessible lets the test call SyncHistory even though it is not reachable from here.
        sync.setAccessible(true);
        sync.invoke(new LoginHistory());
        assertEquals(1, TestCompany.rows("SELECT SYNCED FROM LOGIN_HISTORY").get(0)[0]);
        pushed = new MySQLQuery("SOFT_LOGIN_HISTORY").filter("COMPANY_ID = ?", new Object[]{77}).getRow();
        assertTrue(pushed.contains("\"USER_NAME\":\"ADMIN\""));
    }
}
