package pos.ui.sale_return;

import javax.swing.JInternalFrame;

public class Party_Summery extends JInternalFrame {

    public Party_Summery() {
        super("Sale Return | Party Summary", true, true, true, true);
    }
}
