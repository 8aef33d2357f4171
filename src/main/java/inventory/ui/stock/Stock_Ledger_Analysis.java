package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Stock_Ledger_Analysis extends JInternalFrame {

    public Stock_Ledger_Analysis() {
        super("Stock Ledger Analysis", true, true, true, true);
    }
}
