package pos.ui.proforma;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists one party's PROFORMA bills; Bills.PARTY adds :id, and PARTY is the second constructor
 * argument.
 */
public class Partywise extends Report_Frame {

    public Partywise() {
        super("Proforma | Partywise", Bills.list(Bills.PROFORMA, Bills.ALL, Bills.PARTY), PARTY);
    }
}
