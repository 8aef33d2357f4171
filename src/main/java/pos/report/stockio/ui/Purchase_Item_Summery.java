/*
 * Sums item quantity and amount over PURCHASE bills between :from and :to, one row per item name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Purchase_Item_Summery extends Report_Frame {

    public Purchase_Item_Summery() {
        super("Purchase | Item Summary", Bills.items(Bills.PURCHASE, "I.NAME", "ITEM", ""));
    }
}
