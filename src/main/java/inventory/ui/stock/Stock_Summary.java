/*
 * Runs Stock.SUMMARY: opening, inward, outward and closing quantity per item.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Stock_Summary extends Report_Frame {

    public Stock_Summary() {
        super("Stock Summary", Stock.SUMMARY);
    }
}
