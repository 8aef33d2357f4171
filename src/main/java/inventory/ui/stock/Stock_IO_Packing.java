/*
 * Totals inward and outward quantity per bottle size in ml between the From and To dates.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Stock_IO_Packing extends Report_Frame {

    public Stock_IO_Packing() {
        super("Inward-Outward | Size", Stock.io("I.SIZE_ML", "SIZE_ML", true, true, false));
    }
}
