/*
 * Lists one party's sale returns; Bills.PARTY adds :id, and PARTY is the second constructor
 * argument.
 */
package pos.ui.sale_return;

import globals.Report_Frame;

import pos.report.Bills;

public class Partywise extends Report_Frame {

    public Partywise() {
        super("Sale Return | Partywise", Bills.list(Bills.RETURN, Bills.ALL, Bills.PARTY), PARTY);
    }
}
