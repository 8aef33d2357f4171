package inventory.ui.pricing;

import javax.swing.JInternalFrame;

public class Price_List extends JInternalFrame {

    public Price_List() {
        super("Price List", true, true, true, true);
    }
}
