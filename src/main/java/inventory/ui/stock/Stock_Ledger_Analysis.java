/*
 * Shows opening, inward, outward and closing quantity per item from Stock.SUMMARY.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Stock_Ledger_Analysis extends Report_Frame {

    public Stock_Ledger_Analysis() {
        super("Stock Ledger Analysis", Stock.SUMMARY);
    }
}
