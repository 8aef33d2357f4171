package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Tax_Summary_Excise extends JInternalFrame {

    public Tax_Summary_Excise() {
        super("Purchase | Tax Summary", true, true, true, true);
    }
}
