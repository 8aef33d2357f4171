package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Purchase_Item_Summery extends JInternalFrame {

    public Purchase_Item_Summery() {
        super("Purchase | Item Summary", true, true, true, true);
    }
}
