package accounts.v2.account.group.ui;

import javax.swing.JInternalFrame;

public class Ledger_Group_List extends JInternalFrame {

    public Ledger_Group_List() {
        super("Ledger Groups", true, true, true, true);
    }
}
