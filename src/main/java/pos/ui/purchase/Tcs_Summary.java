package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Tcs_Summary extends JInternalFrame {

    public Tcs_Summary() {
        super("Purchase | TCS Report", true, true, true, true);
    }
}
