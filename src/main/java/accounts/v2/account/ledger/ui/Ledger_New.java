/*
 * Form that creates a LEDGER row from a name, a chosen group, an opening balance with its Dr or Cr
 * side, an address and a phone. Save checks the input in order and stops at the first problem,
 * which it shows in the message label.
 */
package accounts.v2.account.ledger.ui;

import accounts.v2.Acc_Form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class Ledger_New extends Acc_Form {

    /**
     * Group IDs in the same order as CB_Group's items.
     */
    List<Long> groupIds = new ArrayList<>();

    public Ledger_New() {
        super("Create new Ledger");
        init();
        Actions();
    }

    private void init() {
        TF_Name = new JTextField(25);
        CB_Group = combo("SELECT ID, NAME FROM LEDGER_GROUP ORDER BY NAME", groupIds);
        TF_Opening = new JTextField("0", 10);
        CB_DrCr = new JComboBox<>(new String[] {"Dr", "Cr"});
        TF_Address = new JTextField(25);
        TF_Phone = new JTextField(15);
        field("Name", TF_Name);
        field("Group", CB_Group);
        field("Opening balance", TF_Opening);
        field("Dr / Cr", CB_DrCr);
        field("Address", TF_Address);
        field("Phone", TF_Phone);
        // The button and the message label take empty captions so they line up under the inputs.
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
        String name = TF_Name.getText().trim();
        double opening;
        try {
            opening = Double.parseDouble(TF_Opening.getText().trim());
        } catch (NumberFormatException ex) {
            // Setting -1 makes text that is not a number fail the range check below.
            opening = -1;
        }
        if (name.isEmpty()) {
            L_Message.setText("Enter the ledger name.");
        } else if (CB_Group.getSelectedIndex() < 0) {
            L_Message.setText("Choose the group.");
        } else if (!(opening >= 0)) {
            L_Message.setText("Opening balance must be a number, 0 or more.");
        } else if (save("LEDGER", "NAME, GROUP_ID, OPENING_BALANCE, ADDRESS, PHONE", name,
                groupIds.get(CB_Group.getSelectedIndex()),
                CB_DrCr.getSelectedIndex() == 0 ? opening : 0 - opening, TF_Address.getText().trim(),
                TF_Phone.getText().trim())) {
            L_Message.setText("Ledger saved: " + name);
            // Only the name is cleared, so the next ledger can reuse the group and the other
            // fields.
            TF_Name.setText("");
        }
    }

    JTextField TF_Name;
    JComboBox<String> CB_Group;
    JTextField TF_Opening;
    JComboBox<String> CB_DrCr;
    JTextField TF_Address;
    JTextField TF_Phone;
}
