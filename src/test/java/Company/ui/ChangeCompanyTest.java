package Company.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import app_config.ui.Connect_To_Database;

import conf.Application;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import peas.MainWindow;

import support.TestCompany;

/**
 * Checks that switching company through the change-company screen moves the application to the
 * other company's data and back again. Company 70 is opened and given a second godown, and company
 * 71 is then saved to the settings with its own data location. The godown count therefore shows
 * which database is live: 2 for company 70 and 1 for company 71. The main window is built with a
 * validity date of today, and the test waits until it has added its first internal frame.
 */
class ChangeCompanyTest {

    @Test
    void secondCompanySwitchedToAndBack() throws Exception {
        CompanyDetail c = TestCompany.open(70);
        TestCompany.rows("INSERT INTO GODOWN (NAME) VALUES ('Second godown')");
        c.setId(71);
        c.setName("Another shop");
        c.setDataLocation("data/71");
        c.setIsDefault("NO");
        new DB__CompanyConfig().save(c);

        Application.VALID_TILL = LocalDate.now().toString();
        MainWindow main = new MainWindow();
        JDesktopPane pane = (JDesktopPane) get(main, "Jd");
        // Polls with no time limit until the main window has put a frame on the desktop.
        while (pane.getAllFrames().length == 0) {
            Thread.sleep(100);
        }

        // The test expects combo index 0 to be company 71 and index 1 to be company 70, so the
        // combo order decides both sets of asserts.
        change(pane, 0);
        assertEquals(71, Application.COMPANY_ID);
        assertEquals(1, TestCompany.rows("SELECT * FROM GODOWN").size());
        assertEquals("Another shop", main.CompanyName.getText());
        change(pane, 1);
        assertEquals(70, Application.COMPANY_ID);
        assertEquals(2, TestCompany.rows("SELECT * FROM GODOWN").size());
        assertEquals("Company 70", main.CompanyName.getText());
    }

    /**
     * Picks a company by combo index and presses change. An empty invokeAndWait then flushes the
     * event queue, so the connect frame queued by the change is on the pane before the pane is
     * searched.
     */
    void change(JDesktopPane pane, int index) throws Exception {
        Change_Company f = new Change_Company();
        pane.add(f);
        f.CB_Company.setSelectedIndex(index);
        f.BtnChange.doClick();
        SwingUtilities.invokeAndWait(() -> { });
        // get() throws if no Connect_To_Database frame was added.
        Object connect = Arrays.stream(pane.getAllFrames()).filter(c -> c instanceof Connect_To_Database).findFirst().get();
        JButton button = (JButton) get(connect, "jButton1");
        JLabel message = (JLabel) get(connect, "L_Message");
        button.doClick();
        // Waits until the label has left its placeholder text and the button is enabled again,
        // which marks the end of the connection attempt.
        while (message.getText().equals("Message") || !button.isEnabled()) {
            Thread.sleep(100);
        }
        assertEquals("Connected to " + Application.FISCAL_YEAR, message.getText());
    }

    /**
     * Reads a private field by reflection. Only fields declared on the object's own class are
     * found, not inherited ones.
     */
    Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
