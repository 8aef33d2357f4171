package pos.ui.purchase;

import globals.Report_Frame;

import pos.report.Bills;

/**
 * Sums purchased quantity and amount per item for the party bound to :id, between :from and :to.
 */
public class Item_Summary_ByParty extends Report_Frame {

    public Item_Summary_ByParty() {
        super("Item Summary Purchased from Party", Bills.items(Bills.PURCHASE, "I.NAME", "ITEM", Bills.PARTY), PARTY);
    }
}
