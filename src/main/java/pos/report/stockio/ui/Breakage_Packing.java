package pos.report.stockio.ui;

import javax.swing.JInternalFrame;

public class Breakage_Packing extends JInternalFrame {

    public Breakage_Packing() {
        super("Brakage | ML Wise", true, true, true, true);
    }
}
