package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_IO_Category extends JInternalFrame {

    public Stock_IO_Category() {
        super("Excise | Inward-Outward | Category", true, true, true, true);
    }
}
