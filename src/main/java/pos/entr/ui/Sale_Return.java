package pos.entr.ui;

import javax.swing.JInternalFrame;

public class Sale_Return extends JInternalFrame {

    public Sale_Return() {
        super("Sale Return", true, true, true, true);
    }
}
