package pos.ui.sale_return;

import javax.swing.JInternalFrame;

public class Partywise extends JInternalFrame {

    public Partywise() {
        super("Sale Return | Partywise", true, true, true, true);
    }
}
