package accounts.v2.account.ledger.ui;

import javax.swing.JInternalFrame;

public class CashFlow_Monthly extends JInternalFrame {

    public CashFlow_Monthly() {
        super("Cash Flow | Monthly", true, true, true, true);
    }
}
