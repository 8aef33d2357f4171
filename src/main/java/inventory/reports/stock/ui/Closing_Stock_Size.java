/*
 * Report_Frame on the query that Stock.closing builds from I.SIZE_ML plus Stock.QV, and I.SIZE_ML.
 */
package inventory.reports.stock.ui;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Closing_Stock_Size extends Report_Frame {

    public Closing_Stock_Size() {
        super("Closing Stock | By Size", Stock.closing("I.SIZE_ML, " + Stock.QV, "I.SIZE_ML"));
    }
}
