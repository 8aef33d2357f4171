/*
 * Places internal frames on a desktop pane in one of three ways, then shows and selects them.
 * Open, OpenDown, OpenFixed and openDown all pass through show. When show is called off the Swing
 * event thread it re-posts itself there, so the frame reaches the pane only after queued events
 * run. The pane must be set by a constructor or by openDown before any frame is opened, because
 * the no-argument constructor leaves it null.
 */
package uiAction.win;

import java.awt.Dimension;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Adds screens to a desktop pane: centred at their own size, filling the desktop below the
 * header, or fixed in the centre.
 */
public class WindowOpener {

    /**
     * Height of the company header at the top of the main window's desktop.
     */
    public static final int HEADER = 40;

    JDesktopPane pane;

    public WindowOpener() {
    }

    public WindowOpener(JDesktopPane pane) {
        this.pane = pane;
    }

    public WindowOpener(JInternalFrame frame) {
        this.pane = frame.getDesktopPane();
    }

    public void Open(JInternalFrame f) {
        show(f, false, false);
    }

    public void OpenDown(JInternalFrame f) {
        show(f, true, false);
    }

    public void OpenFixed(JInternalFrame f) {
        show(f, false, true);
    }

    public void openDown(JDesktopPane pane, JInternalFrame f) {
        this.pane = pane;
        OpenDown(f);
    }

    private void show(final JInternalFrame f, final boolean down, final boolean fixed) {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    show(f, down, fixed);
                }
            });
            return;
        }
        Dimension d = pane.getSize();
        if (down) {
            // The frame fills the width below the header, with a height of at least 200. For
            // example, a 1000x700 pane gives bounds 0,40,1000,660.
            f.setBounds(0, HEADER, d.width, Math.max(d.height - HEADER, 200));
        } else {
            Dimension own = f.getSize();
            f.pack();
            // Each side keeps the larger of the size set before packing and the packed size, so a
            // frame that sized itself is not shrunk by pack.
            f.setSize(Math.max(own.width, f.getWidth()), Math.max(own.height, f.getHeight()));
            Dimension s = f.getSize();
            // The x position is clamped at 0 and the y position at HEADER, so the frame never
            // starts under the header. For example, an 800x600 frame in a 1000x700 pane lands at
            // 100,50.
            f.setLocation(Math.max((d.width - s.width) / 2, 0), Math.max((d.height - s.height) / 2, HEADER));
        }
        if (fixed) {
            // A fixed frame loses its close button and its title bar. The cast requires the
            // frame's UI to be a BasicInternalFrameUI.
            f.setClosable(false);
            ((BasicInternalFrameUI) f.getUI()).setNorthPane(null);
        } else {
            f.setClosable(true);
            f.setResizable(true);
            f.setMaximizable(true);
            f.setIconifiable(true);
        }
        pane.add(f);
        f.setVisible(true);
        try {
            // A veto of selection is ignored, and the frame stays open and visible.
            f.setSelected(true);
        } catch (java.beans.PropertyVetoException ex) {
        }
    }
}
