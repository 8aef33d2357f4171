/*
 * Shows a login form in which Enter moves from user name to password and then to the button, and
 * the button checks the pair with UserLogin_Save. On success, the trimmed name is stored in
 * Application.USERNAME, the main window opens and this frame is disposed. On failure, a message
 * shows and the form stays open for another try.
 */
package peas;

import User.db.UserLogin_Save;

import app_config.ui.Form__Panel;

import conf.Application;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import uiAction.focus.TField;

/**
 * Checks a user of USERS before the main window opens.
 */
public class User_Login extends JFrame {

    Form__Panel form = new Form__Panel("Login");
    JTextField TF_User = form.add("User Name", new JTextField(16));
    JPasswordField TF_Password = form.add("Password", new JPasswordField(16));
    JButton BtnLogin = form.button("LOGIN");

    public User_Login() {
        super("Login");
        init();
        Actions();
    }

    private void init() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setIconImage(new ImageIcon(getClass().getResource("/img/icon.png")).getImage());
        // The form's progress bar takes no part in login, so it is hidden.
        form.pBar.setVisible(false);
        add(form);
        pack();
        setLocationRelativeTo(null);
    }

    private void Actions() {
        new TField(TF_User).moveTo(TF_Password);
        new TField(TF_Password).moveTo(BtnLogin);
        // Making LOGIN the default button lets Enter press it from within the frame.
        getRootPane().setDefaultButton(BtnLogin);
        BtnLogin.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only the user name is trimmed; the password is passed exactly as typed.
                String user = TF_User.getText().trim();
                if (new UserLogin_Save().login(user, new String(TF_Password.getPassword()))) {
                    // The name is set before MainWindow is constructed, so it is already in place
                    // when that window is built.
                    Application.USERNAME = user;
                    new MainWindow().setVisible(true);
                    dispose();
                } else {
                    form.L_Message.setText("Wrong user name or password.");
                }
            }
        });
    }
}
