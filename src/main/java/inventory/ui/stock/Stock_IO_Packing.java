package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Stock_IO_Packing extends JInternalFrame {

    public Stock_IO_Packing() {
        super("Inward-Outward | Size", true, true, true, true);
    }
}
