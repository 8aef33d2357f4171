package accounts.v2.voucher.receipts;

import javax.swing.JInternalFrame;

public class Receipt_ViewAll extends JInternalFrame {

    public Receipt_ViewAll() {
        super("View Receipt", true, true, true, true);
    }
}
