package inventory.ui.category;

import javax.swing.JInternalFrame;

public class Inventory_Group_List extends JInternalFrame {

    public Inventory_Group_List() {
        super("Item Groups / Categories", true, true, true, true);
    }
}
