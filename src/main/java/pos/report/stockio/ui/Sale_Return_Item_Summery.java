package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Sale_Return_Item_Summery extends JInternalFrame {

    public Sale_Return_Item_Summery() {
        super("Sale Return | Item Summary", true, true, true, true);
    }
}
