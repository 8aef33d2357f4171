package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Sale_Packing extends JInternalFrame {

    public Sale_Packing() {
        super("Sale | ML Summary", true, true, true, true);
    }
}
