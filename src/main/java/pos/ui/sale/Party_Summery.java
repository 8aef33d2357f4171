/*
 * Counts SALE and COUNTER bills and sums their totals per party name between :from and :to.
 */
package pos.ui.sale;

import globals.Report_Frame;

import pos.report.Bills;

public class Party_Summery extends Report_Frame {

    public Party_Summery() {
        super("Sale | Party Summary", Bills.parties(Bills.SALE, Bills.COUNT));
    }
}
