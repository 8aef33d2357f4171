/*
 * Sums quantity and amount over SALE and COUNTER bills between :from and :to, one row per
 * category.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Sale_Item_Category extends Report_Frame {

    public Sale_Item_Category() {
        super("Sale | Category Summary", Bills.items(Bills.SALE, "C.NAME", "CATEGORY", ""));
    }
}
