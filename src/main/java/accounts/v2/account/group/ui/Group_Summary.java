/*
 * Sums the To-date balances of each group's ledgers and shows each total in the Debit or Credit
 * column according to its sign, ordered by group name.
 */
package accounts.v2.account.group.ui;

import accounts.v2.account.ledger.ui.Ledger_Report;

import globals.Report_Frame;

public class Group_Summary extends Report_Frame {

    public Group_Summary() {
        super("Group Summary", "SELECT NAME AS \"Group\", NATURE AS \"Nature\", " + Ledger_Report.DR_CR
                + " FROM (SELECT G.NAME, G.NATURE, SUM(B) AS B" + Ledger_Report.LEDGERS
                + " GROUP BY G.NAME, G.NATURE) S ORDER BY 1");
    }
}
