/*
 * Builds the profit and loss query from three parts: income and expense ledger balances, opening
 * stock at purchase rate, and negated closing stock value. They are combined with UNION ALL into
 * rows (NAME, B). Profit shows -B, so opening stock lowers profit and closing stock raises it.
 * Rows whose B is zero, or null, are dropped.
 */
package pos.ui.pl_acc;

import accounts.v2.account.ledger.ui.Ledger_Report;

import globals.Report_Frame;
import inventory.ui.stock.Stock;

/**
 * Income and expense ledgers with opening and closing stock; the Profit column totals the profit.
 */
public class Profit_n_Loss_Account extends Report_Frame {

    public Profit_n_Loss_Account() {
        super("Profit and Loss Account", "SELECT NAME AS \"Particulars\", " + Ledger_Report.DR_CR + ", -B AS \"Profit\" "
                + "FROM (SELECT T.NAME, B" + Ledger_Report.LEDGERS + " WHERE G.NATURE IN ('INCOME', 'EXPENSE') "
                + "UNION ALL SELECT 'Opening stock', SUM(OPENING_QTY * PURCHASE_RATE) FROM ITEM "
                + "UNION ALL SELECT 'Closing stock', -SUM(STOCK_VALUE) FROM (" + Stock.closing(Stock.QV, "I.ID")
                + ") S) X (NAME, B) WHERE B <> 0");
    }
}
