package app_config.ui;

import javax.swing.JFrame;

/* Placeholder until its issue fills it. */
public class User__Setup extends JFrame {

    public User__Setup(int mode) {
        super("Setup");
    }
}
