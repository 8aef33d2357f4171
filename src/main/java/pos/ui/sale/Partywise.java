/*
 * Lists one party's SALE and COUNTER bills; Bills.PARTY adds :id, and PARTY is passed along.
 */
package pos.ui.sale;

import globals.Report_Frame;

import pos.report.Bills;

public class Partywise extends Report_Frame {

    public Partywise() {
        super("Sale | Partywise", Bills.list(Bills.SALE, Bills.ALL, Bills.PARTY), PARTY);
    }
}
