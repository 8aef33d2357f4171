/*
 * Counts SALE_RETURN bills and sums their totals per party name between :from and :to.
 */
package pos.ui.sale_return;

import globals.Report_Frame;

import pos.report.Bills;

public class Party_Summery extends Report_Frame {

    public Party_Summery() {
        super("Sale Return | Party Summary", Bills.parties(Bills.RETURN, Bills.COUNT));
    }
}
