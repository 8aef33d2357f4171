package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists PURCHASE bills between :from and :to with amount, tax, TCS and total, leaving out the
 * rebate.
 */
public class Tax_Summary_Excise extends Report_Frame {

    public Tax_Summary_Excise() {
        super("Purchase | Tax Summary", Bills.list(Bills.PURCHASE, "B.AMOUNT, B.TAX, B.TCS, B.TOTAL", ""));
    }
}
