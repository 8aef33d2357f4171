package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists PURCHASE bills between :from and :to one by one, with the default Bills.ALL amount
 * columns.
 */
public class Datewise extends Report_Frame {

    public Datewise() {
        super("Purchase | Datewise", Bills.list(Bills.PURCHASE, Bills.ALL, ""));
    }
}
