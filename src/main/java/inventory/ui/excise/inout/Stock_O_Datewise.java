/*
 * Report_Frame on the query that Stock.io builds from B.BILL_DATE and BILL_DATE, with flags false,
 * true, true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_O_Datewise extends Report_Frame {

    public Stock_O_Datewise() {
        super("Excise | Outward | Datewise", Stock.io("B.BILL_DATE", "BILL_DATE", false, true, true));
    }
}
