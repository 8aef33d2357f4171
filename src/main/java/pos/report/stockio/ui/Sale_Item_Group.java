/*
 * Sums quantity and amount over SALE and COUNTER bills between :from and :to, per item group.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Sale_Item_Group extends Report_Frame {

    public Sale_Item_Group() {
        super("Sale | Group Summary", Bills.items(Bills.SALE, "G.NAME", "ITEM_GROUP", ""));
    }
}
