package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Stock_Value extends JInternalFrame {

    public Stock_Value() {
        super("Stock Value", true, true, true, true);
    }
}
