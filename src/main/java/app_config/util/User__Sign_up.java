/*
 * Drives a sign-up screen. It validates name, email, phone and password, then either reuses an
 * existing server account matched by email or phone or creates a new one. It records the account's
 * id in Application.PEASX_USER_ID and stores the user locally before opening the company
 * registration screen. Both setupUI overloads and then setAction must run before saveUser, because
 * saveUser shuts down the executor that setAction starts and reads every stored widget.
 */
package app_config.util;

import app.http.connect.HttpCheck;
import app.http.crm.req.SoftUser__Save;
import app.http.urls.CommonUrls;
import app.sqlite.db.DB__User;
import app.sqlite.models.SoftUser;

import app_config.ui.Register__Company;

import conf.Application;

import java.awt.Color;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import uiAction.focus.TField;
import uiAction.win.WindowOpener;

public class User__Sign_up implements CommonUrls {

    public User__Sign_up(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setAction() {
        new TField(TF_Name).moveTo(TF_Email);
        new TField(TF_Email).moveTo(TF_Phone);
        new TField(TF_Phone).moveTo(TF_Password);
        new TField(TF_Password).moveTo(btnSave);
        checkInternet();
    }

    public void setupUI(JTextField TF_Name, JTextField TF_Email, JTextField TF_Phone) {
        this.TF_Name = TF_Name;
        this.TF_Email = TF_Email;
        this.TF_Phone = TF_Phone;
    }

    public void setupUI(JLabel L_Message, JPasswordField TF_Password, JProgressBar pBar, JButton btnSave) {
        this.L_Message = L_Message;
        this.TF_Password = TF_Password;
        this.pBar = pBar;
        this.btnSave = btnSave;
    }

    /**
     * Email is checked before phone, and the first match wins; the server's copy of the user then
     * replaces the one built from the form, so its id and stored details are the ones kept. A new
     * contact is saved only when neither matches, and a returned id of zero or less counts as
     * failure.
     */
    public void saveUser() {
        if (!Savable()) {
            return;
        }
        // Stops the ten-second polling so it no longer overwrites the messages that this method
        // and Savable put on the label.
        kanexonCheck.shutdown();

        SoftUser user = new SoftUser();
        // The name is uppercased but not trimmed, while the email is lowercased and trimmed.
        user.setName(TF_Name.getText().toUpperCase());
        user.setEmail(TF_Email.getText().toLowerCase().trim());
        user.setPhone(TF_Phone.getText().trim());
        user.setPassword(new String(TF_Password.getPassword()).trim());
        user.setActivationKey("N/A");
        user.setValidTill(DEFAULT_VALIDITY);

        SoftUser__Save online = new SoftUser__Save();
        boolean found = online.checkEmail(user);
        
        if (found) {
            user = online.getUser();
             Application.PEASX_USER_ID = user.getId();
            insertUserToLocal(user);
            return;
        }

        //check phone number
        found = online.checkPhone(user);
        if (found) {
        
            user = online.getUser();
             Application.PEASX_USER_ID = user.getId();
            insertUserToLocal(user);
            return;
        }

        long id = online.saveContact(user);
        if (id > 0) {
             Application.PEASX_USER_ID =id;
            user.setId(id);
            // assignConsultant runs only for newly created contacts, not for accounts found by
            // email or phone.
            online.assignConsultant(id);
            insertUserToLocal(user);
        } else {
            showMessage(true,"Error in sign in");
            btnSave.setEnabled(true);
            pBar.setVisible(false);
        }

    }

    /**
     * The company registration window opens only if the local insert reports success; otherwise
     * the sign-up frame stays as it is and no further message appears.
     */
    private void insertUserToLocal(SoftUser user) {
        if(new DB__User().insert(user)){
        
            new WindowOpener(frame).OpenDown(new Register__Company());
        }
    
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. A phone of "98765" fails because it has fewer than ten characters, and a
     * five-character password fails the six-character minimum. On success, "Please wait.." stays
     * on the label.
     */
    private boolean Savable() {
        showMessage(true, "Please wait..");
        if (TF_Name.getText().isEmpty()) {
            showMessage(true, "Name cannot be empty.");
            return false;
        }
        if (TF_Email.getText().isEmpty()) {
            showMessage(true, "Email cannot be empty.");
            return false;
        }
        if (TF_Phone.getText().isEmpty() || TF_Phone.getText().length() < 10) {
            showMessage(true, "Phone cannot be empty.");
            return false;
        }

        if (TF_Password.getPassword().length < 6) {
            showMessage(true, "Password is too short.");
            return false;
        }

        return true;
    }

    private void showMessage(boolean isErr, String msg) {
        L_Message.setForeground(isErr ? Color.red : Color.black);
        L_Message.setText(msg);
    }

    public void checkInternet() {

        kanexonCheck = Executors.newSingleThreadScheduledExecutor();
        kanexonCheck.scheduleAtFixedRate(internetCheck, 0, 10, TimeUnit.SECONDS);
        User__Sign_in.stopWithFrame(frame, kanexonCheck);

    }

    Runnable internetCheck = new Runnable() {
        @Override
        public void run() {
            boolean available = new HttpCheck().hasInternet();
            if (available) {
                L_Message.setText("Server connected. Ready to register");
            } else {
                L_Message.setText("No internet connection");
            }

        }
    };
    ScheduledExecutorService kanexonCheck;

    JTextField TF_Name;
    JTextField TF_Email;
    JTextField TF_Phone;
    JPasswordField TF_Password;
    JProgressBar pBar;
    JButton btnSave;
    JLabel L_Message;
    JInternalFrame frame;

}
