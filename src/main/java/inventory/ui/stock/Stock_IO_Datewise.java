/*
 * Totals inward and outward quantity per bill date between the From and To dates, one row per
 * date.
 */
package inventory.ui.stock;

import globals.Report_Frame;

public class Stock_IO_Datewise extends Report_Frame {

    public Stock_IO_Datewise() {
        super("Inward-Outward | Datewise", Stock.io("B.BILL_DATE", "BILL_DATE", true, true, false));
    }
}
