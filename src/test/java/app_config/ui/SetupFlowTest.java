package app_config.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.http.crm.req.SoftUser__Save;
import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.db.DB__User;
import app.sqlite.models.CompanyDetail;
import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import conf.Application;

import data.Start_Server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import norveLor.ui.MainWin;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import peas.MainWindow;
import peas.User_Login;

import support.TestCompany;

/**
 * Walks through the first-run and start-up windows against the settings of the TIPPLE_LITE app
 * name. It covers signing up, registering a company and connecting; signing in with an existing
 * server account; and the login window. Windows are found through Window.getWindows and components
 * by walking the container tree. waitFor polls for up to about 20 seconds, then flushes the event
 * queue once more before its final assert. The tests share static Application fields, so each test
 * sets the fields it relies on.
 */
class SetupFlowTest {

    @BeforeAll
    static void open() throws Exception {
        // Opens a company first, then checks the settings database under the start's app name
        // without saving the company there.
        TestCompany.open(30);
        startsWith(null);
    }

    /**
     * The start uses its own settings database, so the test's company goes there.
     */
    static void startsWith(CompanyDetail c) {
        // The app name is set before checkDb, so the settings tables are checked under the name
        // the start uses.
        Application.APP_NAME = "TIPPLE_LITE";
        new CheckSQLiteDb().checkDb();
        // A given company is stored with login turned on.
        if (c != null) {
            c.setUseLogin("YES");
            new DB__CompanyConfig().save(c);
        }
    }

    @Test
    void newUserSignsUpRegistersConnectsAndTheNextStartGoesStraightIn() throws Exception {
        // With the company and user tables emptied, the start is expected to open User__Setup.
        new DB__CompanyConfig().update("DELETE FROM COMPANY");
        new DB__CompanyConfig().update("DELETE FROM SOFT_USER");
        Application.COMPANY_ID = 0;
        // Main windows already showing are recorded, so the new one can be told apart from them.
        List<Window> mains = windows(MainWindow.class);
        new ConfigProgress().setVisible(true);
        waitFor(() -> !windows(User__Setup.class).isEmpty());
        User__Setup setup = (User__Setup) windows(User__Setup.class).get(0);
        User__Account a = all(setup, User__Account.class).get(0);
        // Sign-up is tried only after the screen reports the server connection.
        waitFor(() -> a.up.L_Message.getText().startsWith("Server connected"));
        a.BtnSignUp.doClick();
        assertEquals("Name cannot be empty.", a.up.L_Message.getText());
        a.TF_Name.setText("New Owner");
        // The email includes nanoTime, so repeated runs do not reuse an earlier account's address.
        a.TF_Email.setText("owner" + System.nanoTime() + "@example.com");
        a.TF_Phone.setText("98765");
        a.BtnSignUp.doClick();
        assertEquals("Phone cannot be empty.", a.up.L_Message.getText());
        // The phone is 9 followed by nine digits from nanoTime, ten characters in all, for example
        // 9000123456.
        a.TF_Phone.setText(String.format("9%09d", System.nanoTime() % 1000000000L));
        a.TF_Password.setText("12345");
        a.BtnSignUp.doClick();
        assertEquals("Password is too short.", a.up.L_Message.getText());
        a.TF_Password.setText("secret1");
        a.BtnSignUp.doClick();
        // An id above 0 shows that the signed-up user was stored locally.
        assertTrue(new DB__User().Load_Soft_User().getId() > 0);

        waitFor(() -> !all(setup, Register__Company.class).isEmpty());
        Register__Company r = all(setup, Register__Company.class).get(0);
        r.TF[0].setText("Shop One");
        r.BtnRegister.doClick();
        CompanyDetail c = new DB__CompanyConfig().getDefaultCompany();
        assertEquals("Shop One", c.getName());
        // The new company's data folder comes from its id, so id 4 would give data/4.
        assertEquals("data/" + c.getId(), c.getDataLocation());

        waitFor(() -> !all(setup, Connect_To_Database.class).isEmpty());
        all(setup, Connect_To_Database.class).get(0).jButton1.doClick();
        waitFor(() -> windows(MainWindow.class).size() == mains.size() + 1);
        // Connecting closes the setup window and opens a new main window that must show the
        // company name.
        assertFalse(setup.isDisplayable());
        Window main = windows(MainWindow.class).stream().filter(w -> !mains.contains(w)).findFirst().get();
        waitFor(() -> !all(main, MainWin.class).isEmpty()
                && all(main, JLabel.class).stream().anyMatch(l -> "Shop One".equals(l.getText())));

        // A second start, with a company and a user now stored, opens another main window and no
        // setup window.
        new ConfigProgress().setVisible(true);
        waitFor(() -> windows(MainWindow.class).size() == mains.size() + 2);
        assertTrue(windows(User__Setup.class).isEmpty());
    }

    @Test
    void signInTakesTheAccountOnTheServerAndRefusesAWrongPassword() throws Exception {
        SoftUser u = new SoftUser();
        u.setName("OLD OWNER");
        u.setEmail("old" + System.nanoTime() + "@example.com");
        u.setPassword("pass99");
        u.setValidTill("2099-01-01");
        long id = new SoftUser__Save().saveContact(u);
        // The setup window is built directly here, not through ConfigProgress.
        User__Setup setup = new User__Setup(0);
        waitFor(() -> !all(setup, User__Account.class).isEmpty());
        User__Account a = all(setup, User__Account.class).get(0);
        waitFor(() -> a.in.L_Message.getText().startsWith("Server connected"));
        a.TF_InEmail.setText(u.getEmail());
        // The wrong password differs from the right one by a single character.
        a.TF_InPassword.setText("pass98");
        a.BtnSignIn.doClick();
        assertEquals("Wrong email or password.", a.in.L_Message.getText());
        a.TF_InPassword.setText("pass99");
        a.BtnSignIn.doClick();
        waitFor(() -> !all(setup, Register__Company.class).isEmpty());
        // Signing in copies the server account's id and validity date into the local user.
        assertEquals(id, new DB__User().Load_Soft_User().getId());
        assertEquals("2099-01-01", new DB__User().Load_Soft_User().getValidTill());
        setup.dispose();
    }

    @Test
    void loginWindowRefusesAWrongPasswordLetsAdminInAndClosingLogsOut() throws Exception {
        // Company 31 is stored with login on, and a local user valid until 2099 is added, so the
        // start is expected to show the login window rather than setup.
        startsWith(TestCompany.open(31));
        SoftUser u = new SoftUser();
        u.setId(5);
        u.setValidTill("2099-01-01");
        new DB__User().insert(u);
        // USERNAME is cleared so the assert below proves that the login set it.
        Application.USERNAME = "";
        List<Window> mains = windows(MainWindow.class);
        new ConfigProgress().setVisible(true);
        waitFor(() -> !windows(User_Login.class).isEmpty());
        JFrame login = (JFrame) windows(User_Login.class).get(0);
        // In container order, the first text field is taken as the user name and the second as the
        // password.
        List<JTextField> fields = all(login, JTextField.class);
        fields.get(0).setText("ADMIN");
        fields.get(1).setText("secret");
        all(login, JButton.class).get(0).doClick();
        assertTrue(all(login, JLabel.class).stream().anyMatch(l -> l.getText().equals("Wrong user name or password.")));
        // A refused login opens no main window.
        assertEquals(mains.size(), windows(MainWindow.class).size());
        fields.get(1).setText("admin");
        all(login, JButton.class).get(0).doClick();
        waitFor(() -> windows(MainWindow.class).size() == mains.size() + 1);
        assertEquals("ADMIN", Application.USERNAME);
        String sql = "SELECT LOGOUT_AT FROM LOGIN_HISTORY WHERE USER_NAME = 'ADMIN'";
        // A successful login writes a LOGIN_HISTORY row whose logout time is still empty.
        assertNull(TestCompany.rows(sql).get(0)[0]);

        JFrame main = (JFrame) windows(MainWindow.class).stream().filter(w -> !mains.contains(w)).findFirst().get();
        // The window is disposed rather than exiting, so the test JVM keeps running after the
        // close.
        main.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The closing event is dispatched on the event thread, as a user's click on close would
        // be.
        SwingUtilities.invokeAndWait(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
        waitFor(() -> !main.isDisplayable());
        // The database is connected again before the logout time is read.
        Start_Server.connect(Application.HOST);
        assertNotNull(TestCompany.rows(sql).get(0)[0]);
    }

    /**
     * Polls every 100 ms, up to 200 times, which is about 20 seconds. It then flushes pending
     * Swing events, so work queued by the last change is done before the final check can fail the
     * test.
     */
    static void waitFor(BooleanSupplier ok) throws Exception {
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(ok.getAsBoolean());
    }

    /**
     * Only windows that are showing count, so disposed or hidden windows are left out.
     */
    static List<Window> windows(Class<?> type) {
        return Arrays.stream(Window.getWindows()).filter(w -> type.isInstance(w) && w.isShowing()).toList();
    }

    /**
     * Searches depth first in component order. A match that is itself a container is still
     * searched, so matches nested inside it are also returned.
     */
    static <T> List<T> all(Container c, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                list.add(type.cast(k));
            }
            if (k instanceof Container) {
                list.addAll(all((Container) k, type));
            }
        }
        return list;
    }
}
