package inventory.ui.pricing;

import javax.swing.JInternalFrame;

public class Profit_Estimation extends JInternalFrame {

    public Profit_Estimation() {
        super("Profit Estimate", true, true, true, true);
    }
}
