package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Stock_IO_Group extends JInternalFrame {

    public Stock_IO_Group() {
        super("Inward-Outward | Group", true, true, true, true);
    }
}
