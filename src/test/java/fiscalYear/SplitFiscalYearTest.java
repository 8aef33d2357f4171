package fiscalYear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.sqlite.db.DB__CompanyConfig;

import conf.Application;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import support.TestCompany;

/**
 * Splits company 75's fiscal year into a new one through the split screen, then changes back
 * through the change screen. split fills in the source and target years, presses split and, while
 * the background task runs, reads and closes any dialog that is showing. It returns the dialog's
 * message, or an empty string if no dialog appeared. The godown count shows which year's data is
 * live, because the extra godown added after the split exists only in the new year.
 */
class SplitFiscalYearTest {

    @Test
    void splitToANewYearThenChangeBack() throws Exception {
        String year = TestCompany.open(75).getFiscalYear();
        // An unknown source year is refused, and the current year stays as it was.
        assertEquals("Source year not found", split("1999-00", "2090-91"));
        assertEquals(year, Application.FISCAL_YEAR);
        // A valid split shows no dialog, and the new year becomes both the default company's year
        // and the current year.
        assertEquals("", split(year, "2090-91"));
        assertEquals("2090-91", new DB__CompanyConfig().getDefaultCompany().getFiscalYear());
        TestCompany.rows("INSERT INTO GODOWN (NAME) VALUES ('New year')");
        // A second split into the same target year is refused.
        assertEquals("Target FY already exists", split(year, "2090-91"));
        assertEquals("2090-91", Application.FISCAL_YEAR);

        // Changing to an unknown year leaves 2090-91 live, with its 2 godowns.
        change("1999-00");
        assertEquals(2, TestCompany.rows("SELECT * FROM GODOWN").size());
        change(year);
        assertEquals(year, Application.FISCAL_YEAR);
        assertEquals(1, TestCompany.rows("SELECT * FROM GODOWN").size());
    }

    String split(String from, String to) throws Exception {
        Split_Fiscal_Year f = new Split_Fiscal_Year();
        f.TF_Source.setText(from);
        f.TF_New.setText(to);
        f.BtnSplit.doClick();
        String message = "";
        // The loop ends when the task finishes or a dialog has been read. The message is taken
        // from the option pane that is the dialog's first content component.
        while (f.task.isAlive() && message.isEmpty()) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    message = "" + ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
                    w.dispose();
                }
            }
        }
        // join waits for the task to finish even after a dialog has been closed.
        f.task.join();
        return message;
    }

    void change(String year) throws Exception {
        ChangeFiscalYear f = new ChangeFiscalYear();
        // TF_Year and change are private, so they are reached by reflection, and invoking change
        // runs it on the test thread.
        Field tf = ChangeFiscalYear.class.getDeclaredField("TF_Year");
        tf.setAccessible(true);
        ((JTextField) tf.get(f)).setText(year);
        Method change = ChangeFiscalYear.class.getDeclaredMethod("change");
        change.setAccessible(true);
        change.invoke(f);
    }
}
