package pos.ui.sale;

import javax.swing.JInternalFrame;

public class Sale_Monthly extends JInternalFrame {

    public Sale_Monthly() {
        super("Sale | Monthly", true, true, true, true);
    }
}
