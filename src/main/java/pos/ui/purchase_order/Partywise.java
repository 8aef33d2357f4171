package pos.ui.purchase_order;

import javax.swing.JInternalFrame;

public class Partywise extends JInternalFrame {

    public Partywise() {
        super("Purchase Order | Partywise", true, true, true, true);
    }
}
