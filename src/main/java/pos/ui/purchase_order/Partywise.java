package pos.ui.purchase_order;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists one party's purchase orders; Bills.PARTY adds :id, and PARTY is the second constructor
 * argument.
 */
public class Partywise extends Report_Frame {

    public Partywise() {
        super("Purchase Order | Partywise", Bills.list(Bills.ORDER, Bills.ALL, Bills.PARTY), PARTY);
    }
}
