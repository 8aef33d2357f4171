package Company.ui;

import javax.swing.JInternalFrame;

public class View_Current_Company extends JInternalFrame {

    public View_Current_Company() {
        super("Company Detail", true, true, true, true);
    }
}
