package User.ui;

import javax.swing.JInternalFrame;

public class User_List extends JInternalFrame {

    public User_List() {
        super("User Manager", true, true, true, true);
    }
}
