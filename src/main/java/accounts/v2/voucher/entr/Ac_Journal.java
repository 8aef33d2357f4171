package accounts.v2.voucher.entr;

import javax.swing.JInternalFrame;

public class Ac_Journal extends JInternalFrame {

    public Ac_Journal() {
        super("Journal", true, true, true, true);
    }
}
