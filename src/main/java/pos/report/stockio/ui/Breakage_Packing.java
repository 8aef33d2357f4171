/*
 * Sums quantity and amount over BREAKAGE bills between :from and :to, one row per I.SIZE_ML value.
 */
package pos.report.stockio.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Breakage_Packing extends Report_Frame {

    public Breakage_Packing() {
        super("Brakage | ML Wise", Bills.items(Bills.BREAKAGE, "I.SIZE_ML", "SIZE_ML", ""));
    }
}
