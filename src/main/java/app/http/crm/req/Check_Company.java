package app.http.crm.req;

import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

/* Placeholder until its issue fills it. */
public class Check_Company {

    public void Check(JLabel label) {
    }

    public void RenewSubscription(JMenuBar bar, JDesktopPane pane) {
    }
}
