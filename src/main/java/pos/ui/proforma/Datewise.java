package pos.ui.proforma;

import javax.swing.JInternalFrame;

public class Datewise extends JInternalFrame {

    public Datewise() {
        super("Proforma | Datewise", true, true, true, true);
    }
}
