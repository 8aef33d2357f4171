package Company.ui;

import javax.swing.JInternalFrame;

public class Change_Company extends JInternalFrame {

    public Change_Company() {
        super("Change Company", true, true, true, true);
    }
}
