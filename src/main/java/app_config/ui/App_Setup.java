/*
 * An internal frame that shows the default company's host and login choice, and writes both back
 * into that company's row on Save.
 */
package app_config.ui;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * HOST and USE_LOGIN of the default company; the start applies them.
 */
public class App_Setup extends JInternalFrame {

    /**
     * A field initializer, so the company is loaded before the constructor body calls init(); with
     * no default company it is an empty one with ID 0.
     */
    CompanyDetail company = new DB__CompanyConfig().getDefaultCompany();

    public App_Setup() {
        super("Application Setup", true, true, true, true);
        init();
        // Must follow init(), which creates the button the listener is added to.
        Actions();
    }

    private void init() {
        TF_Host = new JTextField(company.getHost(), 15);
        CB_Login = new JComboBox<>(new String[]{"NO", "YES"});
        // Only NO or YES can be chosen; a stored value outside the list is not added to it.
        CB_Login.setSelectedItem(company.getUseLogin());
        BtnSave = new JButton("Save");
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        gc.anchor = GridBagConstraints.WEST;
        getContentPane().add(new JLabel("Database host"), gc);
        getContentPane().add(TF_Host, gc);
        gc.gridy = 1;
        getContentPane().add(new JLabel("Ask for login at start"), gc);
        getContentPane().add(CB_Login, gc);
        gc.gridy = 2;
        getContentPane().add(BtnSave, gc);
        gc.gridy = 3;
        gc.gridwidth = 2;
        getContentPane().add(L_Message, gc);
        pack();
    }

    private void Actions() {
        BtnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String host = TF_Host.getText().trim();
                // A blank or all-space host is refused before anything is saved.
                if (host.isEmpty()) {
                    L_Message.setText("Enter the database host.");
                    return;
                }
                company.setHost(host);
                company.setUseLogin((String) CB_Login.getSelectedItem());
                // The loaded default still has IS_DEFAULT YES, so save() clears every default and
                // writes this row back as the only one.
                L_Message.setText(new DB__CompanyConfig().save(company) ? "Saved; applied at the next start."
                        : "Not saved.");
            }
        });
    }

    JTextField TF_Host;
    JComboBox<String> CB_Login;
    JButton BtnSave;
    JLabel L_Message;
}
