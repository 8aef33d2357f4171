package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Closing_Stock_Mrp extends JInternalFrame {

    public Closing_Stock_Mrp() {
        super("Closing Stock | By MRP", true, true, true, true);
    }
}
