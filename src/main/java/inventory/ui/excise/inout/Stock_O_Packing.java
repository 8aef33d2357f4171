package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_O_Packing extends JInternalFrame {

    public Stock_O_Packing() {
        super("Excise | Outward | Size", true, true, true, true);
    }
}
