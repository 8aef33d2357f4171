/*
 * Sums quantity and amount over SALE and COUNTER bills between :from and :to, per item name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Sale_Item_Summery extends Report_Frame {

    public Sale_Item_Summery() {
        super("Sale | Item Summary", Bills.items(Bills.SALE, "I.NAME", "ITEM", ""));
    }
}
