package accounts.v2.voucher.crnote;

import javax.swing.JInternalFrame;

public class CrNote_ViewAll extends JInternalFrame {

    public CrNote_ViewAll() {
        super("View Credit Note", true, true, true, true);
    }
}
