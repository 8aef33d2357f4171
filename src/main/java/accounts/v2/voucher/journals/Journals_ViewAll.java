package accounts.v2.voucher.journals;

import javax.swing.JInternalFrame;

public class Journals_ViewAll extends JInternalFrame {

    public Journals_ViewAll() {
        super("View Journal", true, true, true, true);
    }
}
