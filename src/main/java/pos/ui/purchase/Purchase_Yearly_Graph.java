package pos.ui.purchase;

import javax.swing.JInternalFrame;

public class Purchase_Yearly_Graph extends JInternalFrame {

    public Purchase_Yearly_Graph() {
        super("Purchase | Yearly Graph", true, true, true, true);
    }
}
