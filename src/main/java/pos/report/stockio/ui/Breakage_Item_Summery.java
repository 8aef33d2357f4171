/*
 * Sums item quantity and amount over BREAKAGE bills between :from and :to, one row per item name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Breakage_Item_Summery extends Report_Frame {

    public Breakage_Item_Summery() {
        super("Brakage | Item Wise", Bills.items(Bills.BREAKAGE, "I.NAME", "ITEM", ""));
    }
}
