/*
 * Lists every ledger with its group, phone, opening balance and signed balance at the To date,
 * sorted by name.
 */
package accounts.v2.account.ledger.ui;

import globals.Report_Frame;

public class Ledger_View_All extends Report_Frame {

    public Ledger_View_All() {
        super("List of Ledgers", "SELECT T.NAME AS \"Ledger\", G.NAME AS \"Group\", T.PHONE AS \"Phone\", "
                + "T.OPENING_BALANCE AS \"Opening\", B AS \"Balance\"" + Ledger_Report.LEDGERS + " ORDER BY 1");
    }
}
