package pos.ui.proforma;

import javax.swing.JInternalFrame;

public class Party_Summery extends JInternalFrame {

    public Party_Summery() {
        super("Proforma | Party Summary", true, true, true, true);
    }
}
