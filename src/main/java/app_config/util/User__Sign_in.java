/*
 * Backs a sign-in screen. It keeps the email and password inputs and the status widgets, links
 * email to password to the button, and polls server reachability every ten seconds while the frame
 * stays displayable. fetchUserDetail turns the typed credentials into a CONTACTS query, posts it
 * to GET_ROW and converts the JSON reply into a SoftUser through parseUser. setupUI must run
 * before setActions, since both the links and the polling task use the stored widgets.
 */
package app_config.util;

import app.http.connect.HttpCheck;
import app.http.connect.Http_Post;
import app.http.connect.JParser;
import app.http.connect.MySQLQuery;
import app.http.urls.CommonUrls;
import app.sqlite.models.SoftUser;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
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

public class User__Sign_in implements CommonUrls {

    public User__Sign_in(JInternalFrame frame) {
        this.frame = frame;
    }

    public void setupUI(JTextField TF_Email,
            JPasswordField TF_Password,
            JProgressBar pBar,
            JButton btnSave, JLabel L_Message) {
        this.TF_Email = TF_Email;
        this.TF_Password = TF_Password;
        this.pBar = pBar;
        this.btnSave = btnSave;
        this.L_Message = L_Message;
        pBar.setVisible(false);
    }

    public void setActions() {
        new TField(TF_Email).moveTo(TF_Password);
        new TField(TF_Password).moveTo(btnSave);
        checkInternet();
    }

    public SoftUser fetchUserDetail() {
        user = new SoftUser();
        String filter = "EMAIL = ? AND PASSWORD = ? ";
        Object[] obj = {TF_Email.getText().toLowerCase().trim(),
            new String(TF_Password.getPassword()).trim()};
        MySQLQuery query = new MySQLQuery("CONTACTS")
                .selectAll()
                .filter(filter, obj);

        Http_Post post = new Http_Post()
                .setUrl(GET_ROW)
                .setData(query.getParam());
        user = parseUser(post.getJSON());
        return user;
    }

    /**
     * A reply whose success value is zero or less yields a fresh SoftUser with no data, so callers
     * get an object either way and must inspect its contents to detect a failed sign-in.
     */
    private SoftUser parseUser(String resp) {
        System.out.println("Response : " + resp);
        SoftUser usr = new SoftUser();
        JParser<SoftUser> parser = new JParser<>(SoftUser.class)
                .setString(resp);
        if (parser.getIntSuccess() > 0) {
            usr = parser.getModel();

        }
        return usr;
    }

    /**
     * The first check runs at once and then repeats every ten seconds, until the frame's removal
     * shuts the executor down.
     */
    private void checkInternet() {

        kanexonCheck = Executors.newSingleThreadScheduledExecutor();
        kanexonCheck.scheduleAtFixedRate(internetCheck, 0, 10, TimeUnit.SECONDS);
        stopWithFrame(frame, kanexonCheck);

    }

    /**
     * Stops a screen's server check when its frame is closed or its window disposed.
     */
    static void stopWithFrame(final JInternalFrame frame, final ScheduledExecutorService check) {
        frame.addHierarchyListener(new HierarchyListener() {
            @Override
            public void hierarchyChanged(HierarchyEvent e) {
                // Reacts only to displayability changes that leave the frame undisplayable.
                // Shutdown then ends the repeating task, because periodic tasks do not continue
                // after shutdown by default.
                if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0 && !frame.isDisplayable()) {
                    check.shutdown();
                }
            }
        });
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
    SoftUser user = new SoftUser();
    JTextField TF_Email;
    JPasswordField TF_Password;
    JProgressBar pBar;
    JButton btnSave;
    JLabel L_Message;
    JInternalFrame frame;

}
