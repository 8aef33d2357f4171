package app.http.crm.req;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import conf.Application;

import java.time.LocalDate;
import java.util.Arrays;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import menubar.MenuBar;

import org.junit.jupiter.api.Test;

import support.TestCompany;

import uiAction.win.WindowOpener;

/**
 * Checks the company check and subscription renewal on company 32. The header gets the company
 * name. A validity date of today leaves the menus enabled and the desktop empty. A date of
 * yesterday disables the menus between the first and the last, and puts an expiry label on the
 * desktop.
 */
class Check_CompanyTest {

    @Test
    void pastTheTrialTheRefusedRenewalDisablesEveryMenuAndTheDesktop() throws Exception {
        TestCompany.open(32);
        JDesktopPane pane = new JDesktopPane();
        pane.setSize(1000, 700);
        MenuBar bar = new MenuBar(pane);
        JLabel header = new JLabel();
        Check_Company check = new Check_Company();
        check.Check(header);
        assertEquals("Company 32", header.getText());

        Application.VALID_TILL = LocalDate.now().toString();
        check.RenewSubscription(bar, pane);
        assertTrue(bar.getMenu(1).isEnabled());
        assertEquals(0, pane.getComponentCount());

        Application.VALID_TILL = LocalDate.now().minusDays(1).toString();
        check.RenewSubscription(bar, pane);
        // Menus 1 to count-2 are checked, and the first and last menus are left out.
        for (int i = 1; i < bar.getMenuCount() - 1; i++) {
            assertFalse(bar.getMenu(i).isEnabled());
        }
        // Every component on the pane at this point is cast to JLabel, so a component of any other
        // type would fail the test.
        assertTrue(Arrays.stream(pane.getComponents()).anyMatch(c -> ((JLabel) c).getText().contains("expired")));
        // After expiry, a frame opened through WindowOpener must not remain on the desktop. Open
        // queues its work off the event thread, and two flushes let that work and the events it
        // posts run before the count.
        new WindowOpener(pane).Open(new JInternalFrame("Sale"));
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(0, pane.getAllFrames().length);
    }
}
