package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_O_Group extends JInternalFrame {

    public Stock_O_Group() {
        super("Excise | Outward | Group", true, true, true, true);
    }
}
