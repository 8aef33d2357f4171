package norveLor.ui;

import javax.swing.JInternalFrame;

/* Placeholder until its issue fills it. */
public class MainWin extends JInternalFrame {

    public MainWin() {
        this(false);
    }

    public MainWin(boolean escape) {
        super("Menu");
    }
}
