/*
 * Report_Frame on the query that Stock.io builds from C.NAME and CATEGORY, with flags true, true,
 * true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_IO_Category extends Report_Frame {

    public Stock_IO_Category() {
        super("Excise | Inward-Outward | Category", Stock.io("C.NAME", "CATEGORY", true, true, true));
    }
}
