package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Stock_IO_Category extends JInternalFrame {

    public Stock_IO_Category() {
        super("Inward-Outward | Category", true, true, true, true);
    }
}
