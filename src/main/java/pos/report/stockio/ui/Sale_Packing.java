/*
 * Sums quantity and amount over SALE and COUNTER bills between :from and :to, per I.SIZE_ML.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Sale_Packing extends Report_Frame {

    public Sale_Packing() {
        super("Sale | ML Summary", Bills.items(Bills.SALE, "I.SIZE_ML", "SIZE_ML", ""));
    }
}
