/*
 * Report_Frame on the query that Stock.io builds from G.NAME and ITEM_GROUP, with flags true,
 * true, true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_IO_Group extends Report_Frame {

    public Stock_IO_Group() {
        super("Excise | Inward-Outward | Group", Stock.io("G.NAME", "ITEM_GROUP", true, true, true));
    }
}
