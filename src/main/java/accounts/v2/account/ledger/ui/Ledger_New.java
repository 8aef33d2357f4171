package accounts.v2.account.ledger.ui;

import javax.swing.JInternalFrame;

public class Ledger_New extends JInternalFrame {

    public Ledger_New() {
        super("Create new Ledger", true, true, true, true);
    }
}
