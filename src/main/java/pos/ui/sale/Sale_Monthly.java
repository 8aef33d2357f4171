/*
 * Counts SALE and COUNTER bills and sums their totals per year and month between dates.
 */
package pos.ui.sale;

import globals.Report_Frame;

import pos.report.Bills;

public class Sale_Monthly extends Report_Frame {

    public Sale_Monthly() {
        super("Sale | Monthly", Bills.monthly(Bills.SALE));
    }
}
