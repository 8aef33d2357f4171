/*
 * Shows the To-date balance, as Debit or Credit, of every ledger in the Sundry Debtors and Sundry
 * Creditors groups, sorted by group and then by ledger.
 */
package accounts.v2.account.ledger.ui;

import globals.Report_Frame;

public class Ledger_Debtors_n_Creditors extends Report_Frame {

    public Ledger_Debtors_n_Creditors() {
        super("Debtors and Creditors", "SELECT T.NAME AS \"Ledger\", G.NAME AS \"Group\", T.PHONE AS \"Phone\", "
                + Ledger_Report.DR_CR + Ledger_Report.LEDGERS
                + " WHERE G.NAME IN ('Sundry Debtors', 'Sundry Creditors') ORDER BY 2, 1");
    }
}
