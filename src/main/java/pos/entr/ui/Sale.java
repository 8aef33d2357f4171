package pos.entr.ui;

import javax.swing.JInternalFrame;

public class Sale extends JInternalFrame {

    public Sale() {
        super("Sale", true, true, true, true);
    }
}
