/*
 * Estimates profit per item as its closing quantity at the To date multiplied by the gap between
 * sale rate and purchase rate, using Stock.closing.
 */
package inventory.ui.pricing;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Profit_Estimation extends Report_Frame {

    public Profit_Estimation() {
        super("Profit Estimate", Stock.closing("I.NAME AS ITEM, I.PURCHASE_RATE, I.SALE_RATE, SUM(" + Stock.Q
                + ") AS QTY, SUM(" + Stock.Q + " * (I.SALE_RATE - I.PURCHASE_RATE)) AS PROFIT",
                "I.ID, I.NAME, I.PURCHASE_RATE, I.SALE_RATE"));
    }
}
