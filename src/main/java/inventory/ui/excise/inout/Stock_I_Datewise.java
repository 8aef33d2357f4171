package inventory.ui.excise.inout;

import javax.swing.JInternalFrame;

public class Stock_I_Datewise extends JInternalFrame {

    public Stock_I_Datewise() {
        super("Excise | Inward | Datewise", true, true, true, true);
    }
}
