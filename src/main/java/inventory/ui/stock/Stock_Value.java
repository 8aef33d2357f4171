/*
 * Totals closing quantity and purchase-rate value per item group name as of the To date.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Stock_Value extends Report_Frame {

    public Stock_Value() {
        super("Stock Value", Stock.closing("G.NAME AS ITEM_GROUP, " + Stock.QV, "G.NAME"));
    }
}
