package pos.entr.ui;

import javax.swing.JInternalFrame;

public class Purchase_Order extends JInternalFrame {

    public Purchase_Order() {
        super("Purchase Order", true, true, true, true);
    }
}
