/*
 * Report_Frame on the query that Stock.io builds from G.NAME and ITEM_GROUP, with flags false,
 * true, true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_O_Group extends Report_Frame {

    public Stock_O_Group() {
        super("Excise | Outward | Group", Stock.io("G.NAME", "ITEM_GROUP", false, true, true));
    }
}
