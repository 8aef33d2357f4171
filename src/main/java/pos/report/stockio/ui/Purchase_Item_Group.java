package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Purchase_Item_Group extends JInternalFrame {

    public Purchase_Item_Group() {
        super("Purchase | Group Summary", true, true, true, true);
    }
}
