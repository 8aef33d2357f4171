package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Proforma_Item_Summery extends JInternalFrame {

    public Proforma_Item_Summery() {
        super("Proforma | Item Summary", true, true, true, true);
    }
}
