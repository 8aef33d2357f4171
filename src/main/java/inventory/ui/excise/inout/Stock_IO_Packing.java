package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_IO_Packing extends JInternalFrame {

    public Stock_IO_Packing() {
        super("Excise | Inward-Outward | Size", true, true, true, true);
    }
}
