package pos.ui.sale;

import javax.swing.JInternalFrame;

public class Party_Summery extends JInternalFrame {

    public Party_Summery() {
        super("Sale | Party Summary", true, true, true, true);
    }
}
