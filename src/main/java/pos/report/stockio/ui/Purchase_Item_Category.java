package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Purchase_Item_Category extends JInternalFrame {

    public Purchase_Item_Category() {
        super("Purchase | Category Summary", true, true, true, true);
    }
}
