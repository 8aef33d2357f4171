package pos.ui.purchase_order;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists PURCHASE_ORDER bills between :from and :to one by one, with the default Bills.ALL columns.
 */
public class Datewise extends Report_Frame {

    public Datewise() {
        super("Purchase Order | Datewise", Bills.list(Bills.ORDER, Bills.ALL, ""));
    }
}
