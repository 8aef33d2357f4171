package pos.entr.ui;

import javax.swing.JInternalFrame;

public class Purchase extends JInternalFrame {

    public Purchase() {
        super("Purchase", true, true, true, true);
    }
}
