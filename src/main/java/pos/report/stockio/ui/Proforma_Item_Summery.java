/*
 * Sums item quantity and amount over PROFORMA bills between :from and :to, one row per item name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Proforma_Item_Summery extends Report_Frame {

    public Proforma_Item_Summery() {
        super("Proforma | Item Summary", Bills.items(Bills.PROFORMA, "I.NAME", "ITEM", ""));
    }
}
