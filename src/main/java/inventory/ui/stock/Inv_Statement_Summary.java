package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Inv_Statement_Summary extends JInternalFrame {

    public Inv_Statement_Summary() {
        super("Inventory Statement", true, true, true, true);
    }
}
