package accounts.v2.voucher.contra;

import javax.swing.JInternalFrame;

public class Contra_ViewAll extends JInternalFrame {

    public Contra_ViewAll() {
        super("View Contra", true, true, true, true);
    }
}
