package inventory.reports.stock.ui;

import javax.swing.JInternalFrame;

public class Closing_Stock_Size extends JInternalFrame {

    public Closing_Stock_Size() {
        super("Closing Stock | By Size", true, true, true, true);
    }
}
