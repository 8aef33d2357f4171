package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_I_Group extends JInternalFrame {

    public Stock_I_Group() {
        super("Excise | Inward | Group", true, true, true, true);
    }
}
