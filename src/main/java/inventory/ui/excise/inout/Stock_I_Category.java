/*
 * Report_Frame on the query that Stock.io builds from C.NAME and CATEGORY, with flags true, false,
 * true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_I_Category extends Report_Frame {

    public Stock_I_Category() {
        super("Excise | Inward | Category", Stock.io("C.NAME", "CATEGORY", true, false, true));
    }
}
