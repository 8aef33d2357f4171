package pos.ui.purchase_order;

import javax.swing.JInternalFrame;

public class Datewise extends JInternalFrame {

    public Datewise() {
        super("Purchase Order | Datewise", true, true, true, true);
    }
}
