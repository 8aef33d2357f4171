package accounts.v2.account.ledger.ui;

import javax.swing.JInternalFrame;

public class Ledger_Statement_Monthly extends JInternalFrame {

    public Ledger_Statement_Monthly() {
        super("Ledger Statement | Monthly", true, true, true, true);
    }
}
