package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Breakage_Item_Summery extends JInternalFrame {

    public Breakage_Item_Summery() {
        super("Brakage | Item Wise", true, true, true, true);
    }
}
