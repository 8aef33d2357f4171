package accounts.v2.voucher.entr;

import javax.swing.JInternalFrame;

public class Ac_Payment extends JInternalFrame {

    public Ac_Payment() {
        super("Payment", true, true, true, true);
    }
}
