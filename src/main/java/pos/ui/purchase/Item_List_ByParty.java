package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Item_List_ByParty extends JInternalFrame {

    public Item_List_ByParty() {
        super("Items Purchased from Party", true, true, true, true);
    }
}
