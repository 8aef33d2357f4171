package pos.entr.ui;

import javax.swing.JInternalFrame;

public class Brakage extends JInternalFrame {

    public Brakage() {
        super("Brakage", true, true, true, true);
    }
}
