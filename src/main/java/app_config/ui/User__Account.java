/*
 * Shows a sign-up form and a sign-in form side by side and hands their fields to User__Sign_up and
 * User__Sign_in. A successful sign-in stores the user locally and records its ID in
 * Application.PEASX_USER_ID, which Register__Company later sends as CONTACT_ID. It then opens
 * company registration. Sign-up itself is left to User__Sign_up.saveUser.
 */
package app_config.ui;

import app.http.connect.HttpCheck;
import app.sqlite.db.DB__User;
import app.sqlite.models.SoftUser;

import app_config.util.User__Sign_in;
import app_config.util.User__Sign_up;

import conf.Application;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import uiAction.win.WindowOpener;

/**
 * Sign up for a new account, or sign in with one already on the server; both go on to
 * Register__Company.
 */
public class User__Account extends JInternalFrame {

    /**
     * Field initializers add each row to its panel in declaration order, and that order sets the
     * order of the rows on screen.
     */
    Form__Panel up = new Form__Panel("New here? Sign up");
    JTextField TF_Name = up.add("Name", new JTextField(18));
    JTextField TF_Email = up.add("Email", new JTextField(18));
    JTextField TF_Phone = up.add("Phone", new JTextField(18));
    JPasswordField TF_Password = up.add("Password", new JPasswordField(18));
    JButton BtnSignUp = up.button("SIGN UP");

    Form__Panel in = new Form__Panel("Have an account? Sign in");
    JTextField TF_InEmail = in.add("Email", new JTextField(18));
    JPasswordField TF_InPassword = in.add("Password", new JPasswordField(18));
    JButton BtnSignIn = in.button("SIGN IN");

    /**
     * These are built during field initialization, before the constructor body runs, so they
     * already exist when init hands them the fields.
     */
    User__Sign_up signUp = new User__Sign_up(this);
    User__Sign_in signIn = new User__Sign_in(this);

    public User__Account() {
        super("Welcome");
        init();
        Actions();
    }

    private void init() {
        // One row and two columns: sign-up on the left, sign-in on the right.
        getContentPane().setLayout(new GridLayout(1, 2, 10, 10));
        add(up);
        add(in);
        signUp.setupUI(TF_Name, TF_Email, TF_Phone);
        signUp.setupUI(up.L_Message, TF_Password, up.pBar, BtnSignUp);
        signIn.setupUI(TF_InEmail, TF_InPassword, in.pBar, BtnSignIn, in.L_Message);
        up.pBar.setVisible(false);
    }

    private void Actions() {
        signUp.setAction();
        signIn.setActions();
        BtnSignUp.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                signUp.saveUser();
            }
        });
        BtnSignIn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                SoftUser user = signIn.fetchUserDetail();
                // Both the server's ID and the local insert must succeed; an ID of 0 or less
                // counts as a failed sign-in.
                if (user.getId() > 0 && new DB__User().insert(user)) {
                    Application.PEASX_USER_ID = user.getId();
                    new WindowOpener(User__Account.this).OpenDown(new Register__Company());
                } else {
                    // Either failure shows a message chosen only by whether HttpCheck finds an
                    // internet connection.
                    in.L_Message.setText(new HttpCheck().hasInternet() ? "Wrong email or password."
                            : "No internet connection");
                }
            }
        });
    }
}
