package inventory.ui.stock;

import javax.swing.JInternalFrame;

public class Closing_Stock extends JInternalFrame {

    public Closing_Stock() {
        super("Closing Stock", true, true, true, true);
    }
}
