/*
 * Sums item quantity and amount over PURCHASE_ORDER bills between :from and :to, one row per item
 * name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Purchase_Order_Item_Summery extends Report_Frame {

    public Purchase_Order_Item_Summery() {
        super("Purchase Order | Item Summary", Bills.items(Bills.ORDER, "I.NAME", "ITEM", ""));
    }
}
