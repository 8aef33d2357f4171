/*
 * Opens two MainWin frames on a JDesktopPane: the fixed one, and the F12 one built with true. It
 * drives them through their action maps instead of key events. Up then Enter on the fixed menu
 * must open a Closing_Stock frame on the same pane. ESC must close only the F12 frame.
 */
package norveLor.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import inventory.ui.stock.Closing_Stock;

import java.util.Arrays;

import javax.swing.JDesktopPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import support.TestCompany;

import uiAction.win.WindowOpener;

class MainWinTest {

    @Test
    void enterOpensTheChosenScreenAndOnlyTheF12MenuClosesOnEscape() throws Exception {
        TestCompany.open(33);
        JDesktopPane pane = new JDesktopPane();
        pane.setSize(1200, 800);
        MainWin fixed = new MainWin();
        MainWin f12 = new MainWin(true);
        new WindowOpener(pane).OpenFixed(fixed);
        new WindowOpener(pane).OpenFixed(f12);
        // Waits until the events already queued on the Swing event thread have run, so frames
        // opened by those events are in the pane before it is inspected.
        SwingUtilities.invokeAndWait(() -> { });
        fixed.getActionMap().get("Up").actionPerformed(null);
        fixed.getActionMap().get("Enter").actionPerformed(null);
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(Arrays.stream(pane.getAllFrames()).anyMatch(f -> f instanceof Closing_Stock));

        fixed.getActionMap().get("ESC").actionPerformed(null);
        f12.getActionMap().get("ESC").actionPerformed(null);
        assertFalse(fixed.isClosed());
        assertTrue(f12.isClosed());
    }
}
