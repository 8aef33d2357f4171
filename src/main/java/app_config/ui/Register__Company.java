/*
 * Collects ten company fields and inserts them as a row of the remote COMPANIES table, then stores
 * the same values locally under the returned ID. The remote insert has to succeed first, because
 * its ID names the data folder and becomes the local row's ID. Company__Register gets the fields,
 * the progress bar and the message label. The Register button's listener runs save, which opens
 * Connect_To_Database when the local save succeeds.
 */
package app_config.ui;

import app.http.connect.JParser;
import app.http.connect.MySQLUpdater;
import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

import app_config.util.Company__Register;

import conf.Application;

import fiscalYear.DetectFiscalYear;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;

import org.json.JSONObject;

import uiAction.win.WindowOpener;

/**
 * Registers the company on the CRM server, whose ID it takes, then saves it as the only default
 * company and goes on to Connect_To_Database.
 */
public class Register__Company extends JInternalFrame {

    /**
     * Column names and form labels pair by index with TF, so all three must keep one order and one
     * length.
     */
    static final String[] COLUMNS = {"NAME", "TAGLINE", "ADDRESS", "CITY", "STATE", "COUNTRY", "ZIP", "PHONE", "GSTN", "EMAIL"};
    static final String[] LABELS = {"Company Name", "Tagline", "Address", "City", "State", "Country", "Zip", "Phone", "GSTN", "Email"};

    Form__Panel form = new Form__Panel("Register your company");
    JTextField[] TF = new JTextField[COLUMNS.length];
    JButton BtnRegister;

    public Register__Company() {
        super("Company Setup", true, true, true, true);
        init();
        Actions();
    }

    private void init() {
        for (int i = 0; i < TF.length; i++) {
            TF[i] = form.add(LABELS[i], new JTextField(28));
        }
        BtnRegister = form.button("REGISTER");
        add(form);
    }

    private void Actions() {
        Company__Register register = new Company__Register(this);
        // The ten fields go in COLUMNS order, from the name to the email.
        register.setupUI(TF[0], TF[1], TF[2], TF[3], TF[4], TF[5], TF[6], TF[7], TF[8], TF[9]);
        register.setupUI(BtnRegister, form.pBar, form.L_Message);
        register.setAction();
        BtnRegister.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
    }

    private void save() {
        if (TF[0].getText().trim().isEmpty()) {
            form.L_Message.setText("Company name cannot be empty.");
            return;
        }
        // Values are trimmed text, so an optional field left blank is stored as an empty string.
        Map cols = new HashMap();
        for (int i = 0; i < TF.length; i++) {
            cols.put(COLUMNS[i], TF[i].getText().trim());
        }
        // This is the ID recorded at sign-in in User__Account, or 0 if none was recorded.
        cols.put("CONTACT_ID", Application.PEASX_USER_ID);
        long id = new MySQLUpdater("COMPANIES").setColumns(cols).insert();
        // An ID of 0 is taken as a failed insert, and nothing is saved locally.
        if (id == 0) {
            form.L_Message.setText("Company not registered: no internet connection");
            return;
        }
        cols.put("ID", id);
        // For ID 42 in May 2026 the folder is data/42 and the fiscal year 2026-27, the same folder
        // and year pair that Kanexon joins into data/42/2026-27.
        cols.put("DATA_LOCATION", "data/" + id);
        cols.put("FISCAL_YEAR", DetectFiscalYear.current());
        cols.put("HOST", "localhost");
        cols.put("USE_LOGIN", "NO");
        cols.put("IS_DEFAULT", "YES");
        // The map goes through a JSONObject so that JParser can fill a CompanyDetail from its
        // keys.
        CompanyDetail company = new JParser<>(CompanyDetail.class).model(new JSONObject(cols));
        if (new DB__CompanyConfig().save(company)) {
            new WindowOpener(this).OpenDown(new Connect_To_Database());
        } else {
            form.L_Message.setText("Company not saved.");
        }
    }
}
