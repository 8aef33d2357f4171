/*
 * Shows each item's closing quantity at the To date, with its value at purchase rate, one row per
 * item.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Closing_Stock extends Report_Frame {

    public Closing_Stock() {
        super("Closing Stock",
                Stock.closing("I.NAME AS ITEM, I.PURCHASE_RATE AS RATE, " + Stock.QV, "I.ID, I.NAME, I.PURCHASE_RATE"));
    }
}
