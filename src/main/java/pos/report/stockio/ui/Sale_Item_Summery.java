package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Sale_Item_Summery extends JInternalFrame {

    public Sale_Item_Summery() {
        super("Sale | Item Summary", true, true, true, true);
    }
}
