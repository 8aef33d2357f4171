/*
 * Sums quantity and amount over PURCHASE bills between :from and :to, one row per category name.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Purchase_Item_Category extends Report_Frame {

    public Purchase_Item_Category() {
        super("Purchase | Category Summary", Bills.items(Bills.PURCHASE, "C.NAME", "CATEGORY", ""));
    }
}
