/*
 * Report_Frame on the query that Stock.io builds from I.SIZE_ML and SIZE_ML, with flags false,
 * true, true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_O_Packing extends Report_Frame {

    public Stock_O_Packing() {
        super("Excise | Outward | Size", Stock.io("I.SIZE_ML", "SIZE_ML", false, true, true));
    }
}
