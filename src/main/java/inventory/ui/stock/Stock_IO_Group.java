/*
 * Totals inward and outward quantity per item group name between the From and To dates.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Stock_IO_Group extends Report_Frame {

    public Stock_IO_Group() {
        super("Inward-Outward | Group", Stock.io("G.NAME", "ITEM_GROUP", true, true, false));
    }
}
