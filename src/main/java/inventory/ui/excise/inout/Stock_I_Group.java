/*
 * Report_Frame on the query that Stock.io builds from G.NAME and ITEM_GROUP, with flags true,
 * false, true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_I_Group extends Report_Frame {

    public Stock_I_Group() {
        super("Excise | Inward | Group", Stock.io("G.NAME", "ITEM_GROUP", true, false, true));
    }
}
