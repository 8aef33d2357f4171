package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Sale_Item_Category extends JInternalFrame {

    public Sale_Item_Category() {
        super("Sale | Category Summary", true, true, true, true);
    }
}
