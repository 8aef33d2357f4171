package accounts.ui.statutory;

import javax.swing.JInternalFrame;

public class Statutory_List extends JInternalFrame {

    public Statutory_List() {
        super("Statutory", true, true, true, true);
    }
}
