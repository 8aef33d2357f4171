package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_I_Category extends JInternalFrame {

    public Stock_I_Category() {
        super("Excise | Inward | Category", true, true, true, true);
    }
}
