package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Sale_Item_Group extends JInternalFrame {

    public Sale_Item_Group() {
        super("Sale | Group Summary", true, true, true, true);
    }
}
