/*
 * Groups closing stock by MRP, giving quantity, purchase-rate value and quantity times MRP for
 * each price.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Closing_Stock_Mrp extends Report_Frame {

    public Closing_Stock_Mrp() {
        super("Closing Stock | By MRP",
                Stock.closing("I.MRP, " + Stock.QV + ", SUM(" + Stock.Q + " * I.MRP) AS MRP_VALUE", "I.MRP"));
    }
}
