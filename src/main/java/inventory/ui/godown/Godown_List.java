package inventory.ui.godown;

import javax.swing.JInternalFrame;

public class Godown_List extends JInternalFrame {

    public Godown_List() {
        super("Godown/Branches", true, true, true, true);
    }
}
