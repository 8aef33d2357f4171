package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_O_Datewise extends JInternalFrame {

    public Stock_O_Datewise() {
        super("Excise | Outward | Datewise", true, true, true, true);
    }
}
