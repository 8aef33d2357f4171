package inventory.ui.master;

import javax.swing.JInternalFrame;

public class Inventory_Master extends JInternalFrame {

    public Inventory_Master() {
        super("New Item", true, true, true, true);
    }
}
