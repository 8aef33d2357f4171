/*
 * Form for one voucher of the type given by a subclass, which also picks the queries that fill the
 * debit and credit ledger combos. Save checks the date, the amount and the ledger choices in turn.
 * It then inserts a VOUCHER row through Acc_Form.save and keeps the date and ledgers for the next
 * entry.
 */
package accounts.v2.voucher.entr;

import accounts.v2.Acc_Form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Date;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Entry of one voucher of a type: date, the debit and the credit ledger, amount, narration.
 */
public class Voucher_Entry extends Acc_Form {

    /**
     * IDs of the cash and bank ledgers.
     */
    public static final String CASH_BANK = "SELECT L.ID FROM LEDGER L JOIN LEDGER_GROUP G ON G.ID = L.GROUP_ID "
            + "WHERE G.NAME IN ('Cash-in-hand', 'Bank Accounts')";
    /**
     * Every ledger, by name, for sides that may take any account.
     */
    static final String ALL = "SELECT ID, NAME FROM LEDGER ORDER BY NAME";
    /**
     * Only the ledgers in the cash or bank groups, by name.
     */
    static final String CASH = "SELECT ID, NAME FROM LEDGER WHERE ID IN (" + CASH_BANK + ") ORDER BY NAME";

    /**
     * Written to the VTYPE column of each saved voucher.
     */
    String vtype;
    /**
     * drIds and crIds follow the item order of CB_Dr and CB_Cr, since combo fills them together.
     */
    List<Long> drIds = new ArrayList<>();
    List<Long> crIds = new ArrayList<>();

    public Voucher_Entry(String title, String vtype, String drLedgers, String crLedgers) {
        super(title);
        this.vtype = vtype;
        init(drLedgers, crLedgers);
        Actions();
    }

    private void init(String drLedgers, String crLedgers) {
        // Defaults to today in ISO form, YYYY-MM-DD, which is the form LocalDate.parse reads back.
        TF_Date = new JTextField(LocalDate.now().toString(), 10);
        CB_Dr = combo(drLedgers, drIds);
        CB_Cr = combo(crLedgers, crIds);
        TF_Amount = new JTextField(10);
        TF_Narration = new JTextField(30);
        field("Date", TF_Date);
        field("Debit (Dr)", CB_Dr);
        field("Credit (Cr)", CB_Cr);
        field("Amount", TF_Amount);
        field("Narration", TF_Narration);
        field("", BtnSave);
        field("", L_Message);
    }

    private void Actions() {
        BtnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Save();
            }
        });
    }

    void Save() {
        LocalDate date;
        double amount;
        try {
            date = LocalDate.parse(TF_Date.getText().trim());
        } catch (DateTimeParseException ex) {
            L_Message.setText("Enter the date as YYYY-MM-DD.");
            return;
        }
        try {
            amount = Double.parseDouble(TF_Amount.getText().trim());
        } catch (NumberFormatException ex) {
            // An unreadable amount becomes 0 and so fails the positive check.
            amount = 0;
        }
        int dr = CB_Dr.getSelectedIndex(), cr = CB_Cr.getSelectedIndex();
        // Written as a negation so that NaN, which Double.parseDouble accepts, is rejected too.
        if (!(amount > 0)) {
            L_Message.setText("Amount must be a positive number.");
        } else if (dr < 0 || cr < 0) {
            L_Message.setText("Choose the debit and the credit ledger.");
        } else if (drIds.get(dr).equals(crIds.get(cr))) {
            L_Message.setText("Debit and credit ledger must differ.");
        } else if (save("VOUCHER", "VTYPE, VDATE, DR_LEDGER, CR_LEDGER, AMOUNT, NARRATION", vtype,
                Date.valueOf(date), drIds.get(dr), crIds.get(cr), amount,
                TF_Narration.getText().trim())) {
            L_Message.setText("Saved.");
            // The date and the ledger choices stay for the next voucher.
            TF_Amount.setText("");
            TF_Narration.setText("");
        }
    }

    JTextField TF_Date;
    JComboBox<String> CB_Dr;
    JComboBox<String> CB_Cr;
    JTextField TF_Amount;
    JTextField TF_Narration;
}
