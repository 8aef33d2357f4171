package pos.ui.purchase_order;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Counts PURCHASE_ORDER bills and sums their totals per party name between :from and :to.
 */
public class Party_Summery extends Report_Frame {

    public Party_Summery() {
        super("Purchase Order | Party Summary", Bills.parties(Bills.ORDER, Bills.COUNT));
    }
}
