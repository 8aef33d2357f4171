package pos.ui.sale_return;

import javax.swing.JInternalFrame;

public class Datewise extends JInternalFrame {

    public Datewise() {
        super("Sale Return | Datewise", true, true, true, true);
    }
}
