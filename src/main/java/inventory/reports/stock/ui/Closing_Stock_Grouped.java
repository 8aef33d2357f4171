package inventory.reports.stock.ui;

import javax.swing.JInternalFrame;

public class Closing_Stock_Grouped extends JInternalFrame {

    public Closing_Stock_Grouped() {
        super("Closing Stock | Grouped", true, true, true, true);
    }
}
