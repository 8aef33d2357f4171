package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Closing_Stock_Category extends JInternalFrame {

    public Closing_Stock_Category() {
        super("Closing Stock | Category", true, true, true, true);
    }
}
