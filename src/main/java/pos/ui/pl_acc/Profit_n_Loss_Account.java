package pos.ui.pl_acc;

import javax.swing.JInternalFrame;

public class Profit_n_Loss_Account extends JInternalFrame {

    public Profit_n_Loss_Account() {
        super("Profit and Loss Account", true, true, true, true);
    }
}
