package pos.ui.sale;

import javax.swing.JInternalFrame;

public class Partywise extends JInternalFrame {

    public Partywise() {
        super("Sale | Partywise", true, true, true, true);
    }
}
