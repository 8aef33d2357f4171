package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Purchase_Monthly extends JInternalFrame {

    public Purchase_Monthly() {
        super("Purchase | Monthly", true, true, true, true);
    }
}
