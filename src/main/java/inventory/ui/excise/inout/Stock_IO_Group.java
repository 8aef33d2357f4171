package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_IO_Group extends JInternalFrame {

    public Stock_IO_Group() {
        super("Excise | Inward-Outward | Group", true, true, true, true);
    }
}
