package accounts.v2.voucher.payment;

import javax.swing.JInternalFrame;

public class Payment_PartySummary extends JInternalFrame {

    public Payment_PartySummary() {
        super("Payment | Party Summary", true, true, true, true);
    }
}
