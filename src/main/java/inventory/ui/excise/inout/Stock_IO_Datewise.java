/*
 * Report_Frame on the query that Stock.io builds from B.BILL_DATE and BILL_DATE, with flags true,
 * true, true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_IO_Datewise extends Report_Frame {

    public Stock_IO_Datewise() {
        super("Excise | Inward-Outward | Datewise", Stock.io("B.BILL_DATE", "BILL_DATE", true, true, true));
    }
}
