package accounts.v2.account.ledger.ui;

import javax.swing.JInternalFrame;

public class Ledger_CashN_Bank extends JInternalFrame {

    public Ledger_CashN_Bank() {
        super("Cash and Bank", true, true, true, true);
    }
}
