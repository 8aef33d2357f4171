/*
 * Lists BREAKAGE bills between :from and :to one by one, with the default Bills.ALL amount
 * columns.
 */
package pos.ui.brekage;

import globals.Report_Frame;

import pos.report.Bills;

public class Datewise extends Report_Frame {

    public Datewise() {
        super("Brakage | Datewise", Bills.list(Bills.BREAKAGE, Bills.ALL, ""));
    }
}
