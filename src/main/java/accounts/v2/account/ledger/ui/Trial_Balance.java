package accounts.v2.account.ledger.ui;

import javax.swing.JInternalFrame;

public class Trial_Balance extends JInternalFrame {

    public Trial_Balance() {
        super("Trial Balance", true, true, true, true);
    }
}
