/*
 * Draws the monthly SALE and COUNTER totals from Bills.monthly as a Monthly_Graph bar chart.
 */
package pos.ui.sale;

import pos.report.Bills;
import pos.report.Monthly_Graph;

public class Sale_Yearly_Graph extends Monthly_Graph {

    public Sale_Yearly_Graph() {
        super("Sale | Yearly Graph", Bills.SALE);
    }
}
