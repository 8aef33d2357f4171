package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Datewise extends JInternalFrame {

    public Datewise() {
        super("Purchase | Datewise", true, true, true, true);
    }
}
