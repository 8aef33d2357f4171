/*
 * Report_Frame on the query that Stock.io builds from C.NAME and CATEGORY, with flags false, true,
 * true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_O_Category extends Report_Frame {

    public Stock_O_Category() {
        super("Excise | Outward | Category", Stock.io("C.NAME", "CATEGORY", false, true, true));
    }
}
