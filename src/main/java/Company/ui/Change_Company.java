/*
 * Lists the registered companies and, on Change, marks the chosen one as the default, opens the
 * database connection screen and closes this frame. The combo items are added in the same order as
 * companies, so a selected index is also an index into that list.
 */
package Company.ui;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import app_config.ui.Connect_To_Database;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import uiAction.win.WindowOpener;

/**
 * Makes another registered company the default and connects its database.
 */
public class Change_Company extends JInternalFrame {

    /**
     * Read once when the frame is built and never reloaded. Its order fixes the combo index used
     * on Change.
     */
    List<CompanyDetail> companies = new DB__CompanyConfig().getCompanies();

    public Change_Company() {
        super("Change Company", true, true, true, true);
        init();
        Actions();
    }

    private void init() {
        CB_Company = new JComboBox<>();
        for (CompanyDetail c : companies) {
            // Marks the current default with a suffix. The item text is only for display; the id
            // is taken from companies.
            CB_Company.addItem(c.getId() + "  " + c.getName() + ("YES".equals(c.getIsDefault()) ? "  (current)" : ""));
        }
        BtnChange = new JButton("Change");
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(new JLabel("Company"), gc);
        getContentPane().add(CB_Company, gc);
        getContentPane().add(BtnChange, gc);
        gc.gridy = 1;
        gc.gridwidth = 3;
        getContentPane().add(L_Message, gc);
        pack();
    }

    private void Actions() {
        BtnChange.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int i = CB_Company.getSelectedIndex();
                // An index of -1 means the combo is empty, as when no company is registered.
                if (i < 0) {
                    L_Message.setText("No company registered.");
                    return;
                }
                DB__CompanyConfig config = new DB__CompanyConfig();
                // Clears the flag first and sets it on the chosen id second, so the write for the
                // chosen company comes last.
                config.Update_Default__TO_NO();
                config.Update_Default__TO_YES(companies.get(i).getId());
                // Opens the connection screen from this frame before disposing of it.
                new WindowOpener(Change_Company.this).Open(new Connect_To_Database());
                dispose();
            }
        });
    }

    JComboBox<String> CB_Company;
    JButton BtnChange;
    JLabel L_Message;
}
