package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Stock_IO_Datewise extends JInternalFrame {

    public Stock_IO_Datewise() {
        super("Inward-Outward | Datewise", true, true, true, true);
    }
}
