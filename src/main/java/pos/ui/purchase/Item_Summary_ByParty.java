package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Item_Summary_ByParty extends JInternalFrame {

    public Item_Summary_ByParty() {
        super("Item Summary Purchased from Party", true, true, true, true);
    }
}
