package styles;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * The coloured background behind the main window's desktop.
 */
public class FencyDesktopPanel extends JPanel {

    public FencyDesktopPanel() {
        setBackground(new Color(0, 102, 102));
    }
}
