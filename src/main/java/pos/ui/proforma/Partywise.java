package pos.ui.proforma;

import javax.swing.JInternalFrame;

public class Partywise extends JInternalFrame {

    public Partywise() {
        super("Proforma | Partywise", true, true, true, true);
    }
}
