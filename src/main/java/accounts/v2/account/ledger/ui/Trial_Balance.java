/*
 * Lists every ledger's To-date balance as Debit or Credit, plus a row that negates the sum of all
 * openings. For openings of 1000 Dr and 600 Cr, that row shows 400 Credit.
 */
package accounts.v2.account.ledger.ui;

import globals.Report_Frame;

public class Trial_Balance extends Report_Frame {

    public Trial_Balance() {
        super("Trial Balance", "SELECT NAME AS \"Ledger\", " + Ledger_Report.DR_CR + " FROM (SELECT 0 AS K, T.NAME, B"
                + Ledger_Report.LEDGERS + " UNION ALL SELECT 1, 'Difference in opening balances', "
                + "-SUM(OPENING_BALANCE) FROM LEDGER) X (K, NAME, B) WHERE B <> 0 ORDER BY K, NAME");
    }
}
