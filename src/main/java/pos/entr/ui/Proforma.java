package pos.entr.ui;

import javax.swing.JInternalFrame;

public class Proforma extends JInternalFrame {

    public Proforma() {
        super("Proforma", true, true, true, true);
    }
}
