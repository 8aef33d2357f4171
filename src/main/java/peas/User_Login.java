package peas;

import javax.swing.JFrame;

/* Placeholder until its issue fills it. */
public class User_Login extends JFrame {

    public User_Login() {
        super("Login");
    }
}
