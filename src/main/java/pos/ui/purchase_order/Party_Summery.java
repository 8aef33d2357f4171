package pos.ui.purchase_order;

import javax.swing.JInternalFrame;

public class Party_Summery extends JInternalFrame {

    public Party_Summery() {
        super("Purchase Order | Party Summary", true, true, true, true);
    }
}
