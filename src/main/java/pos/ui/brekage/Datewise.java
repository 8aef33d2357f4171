package pos.ui.brekage;

import javax.swing.JInternalFrame;

public class Datewise extends JInternalFrame {

    public Datewise() {
        super("Brakage | Datewise", true, true, true, true);
    }
}
