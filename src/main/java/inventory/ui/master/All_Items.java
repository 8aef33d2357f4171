/*
 * Lists every item with its group, category and prices, sorted by item name; the query has no
 * placeholders, so the dates do not change the result.
 */
package inventory.ui.master;

import globals.Report_Frame;

import pos.report.Bills;

public class All_Items extends Report_Frame {

    public All_Items() {
        super("All Items", "SELECT I.NAME AS ITEM, G.NAME AS ITEM_GROUP, C.NAME AS CATEGORY, I.SIZE_ML, I.MRP,"
                + " I.PURCHASE_RATE, I.SALE_RATE, I.OPENING_QTY FROM ITEM I" + Bills.GROUPS + " ORDER BY 1");
    }
}
