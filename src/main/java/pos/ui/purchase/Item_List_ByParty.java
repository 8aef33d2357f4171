package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Lists each purchase bill line from the party given by :id, with PARTY as the second constructor
 * argument.
 */
public class Item_List_ByParty extends Report_Frame {

    public Item_List_ByParty() {
        super("Items Purchased from Party", Bills.lines(Bills.PURCHASE, Bills.PARTY), PARTY);
    }
}
