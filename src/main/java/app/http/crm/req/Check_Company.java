/*
 * Puts the default company's name in a header label and enforces the licence date. Past
 * Application.VALID_TILL it asks the server to renew; on refusal, or with no server, it disables
 * the menus, shows an expiry label on the desktop, closes open frames and keeps closing any frame
 * added later.
 */
package app.http.crm.req;

import Company.localdb.CompanyData;

import app.http.connect.Http_Post;
import app.http.connect.JSONParser;
import app.http.urls.CommonUrls;

import conf.Application;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

public class Check_Company implements CommonUrls {

    /**
     * Shows the default company's name in the header.
     */
    public void Check(JLabel label) {
        label.setText(CompanyData.getCompany().getName());
    }

    /**
     * The licence. Past VALID_TILL (or without a date) the renewal URL is asked; when it refuses,
     * the menus are disabled, the desktop says so and takes no screen.
     */
    public void RenewSubscription(JMenuBar bar, final JDesktopPane pane) {
        try {
            // Returns while today is on or before VALID_TILL; a missing or unparsable date throws,
            // is caught, and falls through to the renewal request.
            if (!LocalDate.now().isAfter(LocalDate.parse(Application.VALID_TILL))) {
                return;
            }
        } catch (RuntimeException noDate) {
        }
        Map data = new HashMap();
        data.put("CONTACT_ID", Application.PEASX_USER_ID);
        data.put("COMPANY_ID", Application.COMPANY_ID);
        JSONParser parser = new JSONParser(new Http_Post().setUrl(RENEW_SUBSCRIPTION).setData(data).getJSON());
        parser.parse();
        if (parser.getIntSuccess() > 0) {
            return;
        }
        // getMenu answers null for a bar child that is not a menu, hence the check.
        for (int i = 0; i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i) != null) {
                bar.getMenu(i).setEnabled(false);
            }
        }
        JLabel expired = new JLabel("Your subscription has expired. Please renew it to go on.");
        expired.setFont(new Font("Tahoma", Font.PLAIN, 22));
        expired.setForeground(Color.white);
        expired.setBounds(40, 80, 900, 40);
        pane.add(expired);
        for (JInternalFrame f : pane.getAllFrames()) {
            f.dispose();
        }
        // From now on each internal frame added to the desktop is disposed once the event queue
        // reaches it, after the add has finished.
        pane.addContainerListener(new ContainerAdapter() {
            @Override
            public void componentAdded(final ContainerEvent e) {
                if (e.getChild() instanceof JInternalFrame) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            ((JInternalFrame) e.getChild()).dispose();
                        }
                    });
                }
            }
        });
        // Repaints so the new label shows at once.
        pane.repaint();
    }
}
