/*
 * Totals cash and bank inflow and outflow per month. The Balance column starts from the cash and
 * bank balance before From.
 */
package accounts.v2.account.ledger.ui;

public class CashFlow_Monthly extends Ledger_Report {

    public CashFlow_Monthly() {
        super("Cash Flow | Monthly", "SELECT M AS \"Month\", SUM(I) AS \"In\", SUM(O) AS \"Out\" FROM (" + CASH_BOOK
                + ") T WHERE I + O > 0 GROUP BY M ORDER BY 1", null, CASH_OPENING);
    }
}
