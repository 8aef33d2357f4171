package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Counts PURCHASE bills and sums their totals per party name between :from and :to.
 */
public class Party_Summery extends Report_Frame {

    public Party_Summery() {
        super("Purchase | Party Summary", Bills.parties(Bills.PURCHASE, Bills.COUNT));
    }
}
