/*
 * Totals inward and outward quantity per category name between the From and To dates.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Stock_IO_Category extends Report_Frame {

    public Stock_IO_Category() {
        super("Inward-Outward | Category", Stock.io("C.NAME", "CATEGORY", true, true, false));
    }
}
