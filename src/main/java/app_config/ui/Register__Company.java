package app_config.ui;

import javax.swing.JInternalFrame;

public class Register__Company extends JInternalFrame {

    public Register__Company() {
        super("Company Setup", true, true, true, true);
    }
}
