package pos.entr.ui;

import javax.swing.JInternalFrame;

public class GodownTransfer extends JInternalFrame {

    public GodownTransfer() {
        super("Stock Transfer", true, true, true, true);
    }
}
