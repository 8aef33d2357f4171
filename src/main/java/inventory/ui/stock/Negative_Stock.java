package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Negative_Stock extends JInternalFrame {

    public Negative_Stock() {
        super("Negative and Zero Stock", true, true, true, true);
    }
}
