package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_O_Category extends JInternalFrame {

    public Stock_O_Category() {
        super("Excise | Outward | Category", true, true, true, true);
    }
}
