package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Counts PURCHASE bills and sums their totals per year and month between :from and :to.
 */
public class Purchase_Monthly extends Report_Frame {

    public Purchase_Monthly() {
        super("Purchase | Monthly", Bills.monthly(Bills.PURCHASE));
    }
}
