package accounts.ui.statutory;

import javax.swing.JInternalFrame;

public class Statutory_Setup extends JInternalFrame {

    public Statutory_Setup() {
        super("Statutory Setup", true, true, true, true);
    }
}
