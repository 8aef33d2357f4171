package pos.ui.sale;

import javax.swing.JInternalFrame;

public class Datewise extends JInternalFrame {

    public Datewise() {
        super("Sale | Datewise", true, true, true, true);
    }
}
