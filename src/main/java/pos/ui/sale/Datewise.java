/*
 * Lists SALE and COUNTER bills between :from and :to one by one, with Bills.ALL columns.
 */
package pos.ui.sale;

import globals.Report_Frame;

import pos.report.Bills;

public class Datewise extends Report_Frame {

    public Datewise() {
        super("Sale | Datewise", Bills.list(Bills.SALE, Bills.ALL, ""));
    }
}
