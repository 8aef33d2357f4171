package accounts.v2.voucher.receipts;

import javax.swing.JInternalFrame;

public class Receipt_Monthly extends JInternalFrame {

    public Receipt_Monthly() {
        super("Receipt | Monthly Summary", true, true, true, true);
    }
}
