package pos.ui.proforma;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists PROFORMA bills between :from and :to one by one, with the default Bills.ALL amount
 * columns.
 */
public class Datewise extends Report_Frame {

    public Datewise() {
        super("Proforma | Datewise", Bills.list(Bills.PROFORMA, Bills.ALL, ""));
    }
}
