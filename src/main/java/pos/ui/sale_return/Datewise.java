/*
 * Lists SALE_RETURN bills between :from and :to one by one, with the default Bills.ALL amount
 * columns.
 */
package pos.ui.sale_return;

import globals.Report_Frame;

import pos.report.Bills;

public class Datewise extends Report_Frame {

    public Datewise() {
        super("Sale Return | Datewise", Bills.list(Bills.RETURN, Bills.ALL, ""));
    }
}
