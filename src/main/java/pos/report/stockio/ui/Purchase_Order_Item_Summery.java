package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Purchase_Order_Item_Summery extends JInternalFrame {

    public Purchase_Order_Item_Summery() {
        super("Purchase Order | Item Summary", true, true, true, true);
    }
}
