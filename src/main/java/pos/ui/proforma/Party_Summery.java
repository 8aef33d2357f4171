package pos.ui.proforma;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Counts PROFORMA bills and sums their totals per party name between :from and :to.
 */
public class Party_Summery extends Report_Frame {

    public Party_Summery() {
        super("Proforma | Party Summary", Bills.parties(Bills.PROFORMA, Bills.COUNT));
    }
}
