package pos.entr.ui;

import javax.swing.JInternalFrame;

public class Sale_inCounter extends JInternalFrame {

    public Sale_inCounter() {
        super("Counter Sale", true, true, true, true);
    }
}
