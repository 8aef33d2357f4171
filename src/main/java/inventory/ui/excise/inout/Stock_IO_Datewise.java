package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_IO_Datewise extends JInternalFrame {

    public Stock_IO_Datewise() {
        super("Excise | Inward-Outward | Datewise", true, true, true, true);
    }
}
