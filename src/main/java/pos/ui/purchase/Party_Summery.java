package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Party_Summery extends JInternalFrame {

    public Party_Summery() {
        super("Purchase | Party Summary", true, true, true, true);
    }
}
