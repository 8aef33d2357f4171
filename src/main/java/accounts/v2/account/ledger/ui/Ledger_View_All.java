package accounts.v2.account.ledger.ui;

import javax.swing.JInternalFrame;

public class Ledger_View_All extends JInternalFrame {

    public Ledger_View_All() {
        super("All Ledgers", true, true, true, true);
    }
}
