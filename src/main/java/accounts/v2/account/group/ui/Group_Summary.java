package accounts.v2.account.group.ui;

import javax.swing.JInternalFrame;

public class Group_Summary extends JInternalFrame {

    public Group_Summary() {
        super("Group Summary", true, true, true, true);
    }
}
