/*
 * Holds the text fields, button, progress bar and message label of a company registration screen,
 * and links the fields to one another in form order. Both setupUI overloads must run before
 * setAction, because setAction reads every field and its connectivity check writes to the message
 * label. After the fields are linked, a single delayed background check reports on the label
 * whether the server can be reached.
 */
package app_config.util;

import app.http.connect.HttpCheck;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

import uiAction.focus.TField;

public class Company__Register {

    public Company__Register(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Only stores references; nothing here reads their contents, so the fields may still be empty.
     */
    public void setupUI(JTextField T_CompanyName,
            JTextField T_Tagline,
            JTextField T_Address,
            JTextField T_City,
            JTextField T_State,
            JTextField T_Country,
            JTextField T_Zip,
            JTextField T_Phone,
            JTextField T_GSTN,
            JTextField T_Email) {
        this.T_CompanyName = T_CompanyName;
        this.T_Tagline = T_Tagline;
        this.T_Address = T_Address;
        this.T_City = T_City;
        this.T_State = T_State;
        this.T_Country = T_Country;
        this.T_Zip = T_Zip;
        this.T_Phone = T_Phone;
        this.T_GSTN = T_GSTN;
        this.T_Email = T_Email;

    }

    /**
     * Hides the progress bar at once, so it stays out of view until other code shows it.
     */
    public void setupUI(JButton BtnSave,JProgressBar pBar,JLabel L_Message){
        this.Btn_Register=BtnSave;
        this.pBar=pBar;
        this.L_Message=L_Message;
        pBar.setVisible(false);
       
    }

    /**
     * Links each field to the next, from company name through to email, then starts the
     * connectivity check.
     */
    public void setAction(){
        new TField(T_CompanyName).moveTo(T_Tagline);
        new TField(T_Tagline).moveTo(T_Address);
        new TField(T_Address).moveTo(T_City);
        new TField(T_City).moveTo(T_State);
        new TField(T_State).moveTo(T_Country);
        new TField(T_Country).moveTo(T_Zip);
        new TField(T_Country).moveTo(T_Zip);
        new TField(T_Zip).moveTo(T_Phone);
        new TField(T_Phone).moveTo(T_GSTN);
        new TField(T_GSTN).moveTo(T_Email);
        checkInternet();

    }

    /**
     * Runs internetCheck once, on its own thread, after three seconds. Under the executor's
     * default policy, calling shutdown right after scheduling still lets that delayed task run and
     * then lets the thread end, so no repeat checks follow.
     */
    public void checkInternet() {
        kanexonCheck = Executors.newSingleThreadScheduledExecutor();
        kanexonCheck.schedule(internetCheck, 3, TimeUnit.SECONDS);
        kanexonCheck.shutdown();
    }

    /**
     * Sets the label from HttpCheck.hasInternet, so L_Message must already be set by the second
     * setupUI.
     */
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
    JInternalFrame frame;

    JTextField T_CompanyName;
    JTextField T_Tagline;
    JTextField T_Address;
    JTextField T_City;
    JTextField T_State;
    JTextField T_Country;
    JTextField T_Zip;
    JTextField T_Phone;
    JTextField T_GSTN;
    JTextField T_Email;
    JButton Btn_Register;
    JProgressBar pBar;
    JLabel L_Message;

   
}
