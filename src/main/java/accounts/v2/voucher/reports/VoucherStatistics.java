package accounts.v2.voucher.reports;

import javax.swing.JInternalFrame;

public class VoucherStatistics extends JInternalFrame {

    public VoucherStatistics() {
        super("Statistics of Voucher Types", true, true, true, true);
    }
}
