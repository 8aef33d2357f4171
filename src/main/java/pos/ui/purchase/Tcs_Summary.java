package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * For each party, sums PURCHASE amount plus tax as TAXABLE, and TCS separately, between :from and
 * :to.
 */
public class Tcs_Summary extends Report_Frame {

    public Tcs_Summary() {
        super("Purchase | TCS Report",
                Bills.parties(Bills.PURCHASE, "SUM(B.AMOUNT + B.TAX) AS TAXABLE, SUM(B.TCS) AS TCS"));
    }
}
