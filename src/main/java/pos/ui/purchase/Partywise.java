package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists one party's PURCHASE bills; Bills.PARTY adds :id, and PARTY is the second constructor
 * argument.
 */
public class Partywise extends Report_Frame {

    public Partywise() {
        super("Purchase | Partywise", Bills.list(Bills.PURCHASE, Bills.ALL, Bills.PARTY), PARTY);
    }
}
