package inventory.ui.master;

import javax.swing.JInternalFrame;

public class All_Items extends JInternalFrame {

    public All_Items() {
        super("All Items", true, true, true, true);
    }
}
