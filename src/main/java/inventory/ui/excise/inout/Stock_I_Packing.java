package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_I_Packing extends JInternalFrame {

    public Stock_I_Packing() {
        super("Excise | Inward | Size", true, true, true, true);
    }
}
