/*
 * Totals closing quantity and purchase-rate value per category name as of the To date.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Closing_Stock_Category extends Report_Frame {

    public Closing_Stock_Category() {
        super("Closing Stock | Category", Stock.closing("C.NAME AS CATEGORY, " + Stock.QV, "C.NAME"));
    }
}
