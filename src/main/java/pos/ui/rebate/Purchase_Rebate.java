package pos.ui.rebate;

import javax.swing.JInternalFrame;

public class Purchase_Rebate extends JInternalFrame {

    public Purchase_Rebate() {
        super("Purchase | Rebate", true, true, true, true);
    }
}
