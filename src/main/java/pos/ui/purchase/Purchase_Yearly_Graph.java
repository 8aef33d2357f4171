package pos.ui.purchase;

import pos.report.Bills;
import pos.report.Monthly_Graph;

/**
 * Draws the monthly PURCHASE totals from Bills.monthly as a Monthly_Graph bar chart.
 */
public class Purchase_Yearly_Graph extends Monthly_Graph {

    public Purchase_Yearly_Graph() {
        super("Purchase | Yearly Graph", Bills.PURCHASE);
    }
}
