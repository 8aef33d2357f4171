/*
 * Shows the default company's stored fields as a two-column grid of captions and values, read once
 * when the frame is built.
 */
package Company.ui;

import Company.localdb.CompanyData;

import app.sqlite.models.CompanyDetail;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/**
 * The default company's details.
 */
public class View_Current_Company extends JInternalFrame {

    public View_Current_Company() {
        super("Company Detail", true, true, true, true);
        init();
    }

    private void init() {
        CompanyDetail c = CompanyData.getCompany();
        // Each pair is a caption and its value. The id becomes text by being concatenated with an
        // empty string.
        String[][] rows = {{"Company ID", "" + c.getId()}, {"Name", c.getName()}, {"Tagline", c.getTagline()},
            {"Address", c.getAddress()}, {"City", c.getCity()}, {"State", c.getState()}, {"Country", c.getCountry()},
            {"Zip", c.getZip()}, {"Phone", c.getPhone()}, {"GSTN", c.getGstn()}, {"Email", c.getEmail()},
            {"Data Location", c.getDataLocation()}, {"Fiscal Year", c.getFiscalYear()}, {"Host", c.getHost()},
            {"Use Login", c.getUseLogin()}};
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(4, 10, 4, 10);
        gc.anchor = GridBagConstraints.WEST;
        for (int i = 0; i < rows.length; i++) {
            // There is one grid row per pair. Because gridx keeps its default, each label follows
            // the previous one, so the value lands beside its caption.
            gc.gridy = i;
            getContentPane().add(new JLabel(rows[i][0]), gc);
            // A null field is shown as an empty label.
            getContentPane().add(new JLabel(rows[i][1] == null ? "" : rows[i][1]), gc);
        }
        pack();
    }
}
