/*
 * Report_Frame on the query that Stock.closing builds from group and item name columns plus
 * Stock.QV, and G.NAME, I.ID, I.NAME.
 */
package inventory.reports.stock.ui;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Closing_Stock_Grouped extends Report_Frame {

    public Closing_Stock_Grouped() {
        super("Closing Stock | Grouped",
                Stock.closing("G.NAME AS ITEM_GROUP, I.NAME AS ITEM, " + Stock.QV, "G.NAME, I.ID, I.NAME"));
    }
}
