package Company.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import conf.Application;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import support.TestCompany;

class ChangeCompanyTest {

    @Test
    void secondCompanySwitchedToAndBack() throws Exception {
        CompanyDetail c = TestCompany.open(70);
        TestCompany.rows("INSERT INTO GODOWN (NAME) VALUES ('Second godown')");
        c.setId(71);
        c.setName("Another shop");
        c.setDataLocation("data/71");
        new DB__CompanyConfig().save(c);

        change(0);
        assertEquals(71, Application.COMPANY_ID);
        assertEquals(1, TestCompany.rows("SELECT * FROM GODOWN").size());
        change(1);
        assertEquals(70, Application.COMPANY_ID);
        assertEquals(2, TestCompany.rows("SELECT * FROM GODOWN").size());
    }

    void change(int index) throws Exception {
        JDesktopPane pane = new JDesktopPane();
        Change_Company f = new Change_Company();
        pane.add(f);
        f.CB_Company.setSelectedIndex(index);
        f.BtnChange.doClick();
        SwingUtilities.invokeAndWait(() -> { });
        Object connect = pane.getAllFrames()[0];
        JButton button = (JButton) get(connect, "jButton1");
        JLabel message = (JLabel) get(connect, "L_Message");
        button.doClick();
        while (message.getText().equals("Message") || !button.isEnabled()) {
            Thread.sleep(100);
        }
        assertEquals("Connected to " + Application.FISCAL_YEAR, message.getText());
    }

    Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
