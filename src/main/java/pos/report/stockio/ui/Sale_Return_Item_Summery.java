/*
 * Sums item quantity and amount over SALE_RETURN bills between :from and :to, one row per item
 * name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Sale_Return_Item_Summery extends Report_Frame {

    public Sale_Return_Item_Summery() {
        super("Sale Return | Item Summary", Bills.items(Bills.RETURN, "I.NAME", "ITEM", ""));
    }
}
