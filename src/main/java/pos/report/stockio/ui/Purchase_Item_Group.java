/*
 * Sums quantity and amount over PURCHASE bills between :from and :to, one row per item group name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Purchase_Item_Group extends Report_Frame {

    public Purchase_Item_Group() {
        super("Purchase | Group Summary", Bills.items(Bills.PURCHASE, "G.NAME", "ITEM_GROUP", ""));
    }
}
