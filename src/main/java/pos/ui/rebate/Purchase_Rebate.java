package pos.ui.rebate;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists only the PURCHASE bills with a positive rebate between :from and :to, showing amount,
 * rebate and total.
 */
public class Purchase_Rebate extends Report_Frame {

    public Purchase_Rebate() {
        super("Purchase | Rebate", Bills.list(Bills.PURCHASE, "B.AMOUNT, B.REBATE, B.TOTAL", " AND B.REBATE > 0"));
    }
}
