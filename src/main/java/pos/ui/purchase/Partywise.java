package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Partywise extends JInternalFrame {

    public Partywise() {
        super("Purchase | Partywise", true, true, true, true);
    }
}
