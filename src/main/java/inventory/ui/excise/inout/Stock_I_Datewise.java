/*
 * Report_Frame on the query that Stock.io builds from B.BILL_DATE and BILL_DATE, with flags true,
 * false, true.
 */
package inventory.ui.excise.inout;

import globals.Report_Frame;

import inventory.ui.stock.Stock;

public class Stock_I_Datewise extends Report_Frame {

    public Stock_I_Datewise() {
        super("Excise | Inward | Datewise", Stock.io("B.BILL_DATE", "BILL_DATE", true, false, true));
    }
}
