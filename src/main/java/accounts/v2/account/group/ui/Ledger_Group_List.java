package accounts.v2.account.group.ui;

import accounts.v2.Acc_Form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class Ledger_Group_List extends Acc_Form {

    public Ledger_Group_List() {
        super("Ledger Groups");
        init();
        Actions();
        Load();
    }

    private void init() {
        TF_Name = new JTextField(25);
        CB_Nature = new JComboBox<>(new String[] {"ASSET", "LIABILITY", "INCOME", "EXPENSE"});
        model = new DefaultTableModel(new Object[] {"Group", "Nature"}, 0);
        Table = new JTable(model);
        Table.setEnabled(false);
        field("New group", TF_Name);
        field("Nature", CB_Nature);
        field("", BtnSave);
        field("", L_Message);
        getContentPane().add(new JScrollPane(Table));
    }

    private void Actions() {
        BtnSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Save();
            }
        });
    }

    void Load() {
        model.setRowCount(0);
        for (Object[] row : rows("SELECT NAME, NATURE FROM LEDGER_GROUP ORDER BY NAME")) {
            model.addRow(row);
        }
    }

    void Save() {
        String name = TF_Name.getText().trim();
        if (name.isEmpty()) {
            L_Message.setText("Enter the group name.");
        } else if (save(null, "INSERT INTO LEDGER_GROUP (NAME, NATURE) VALUES (?, ?)", name,
                CB_Nature.getSelectedItem())) {
            L_Message.setText("Group saved: " + name);
            TF_Name.setText("");
            Load();
        }
    }

    JTextField TF_Name;
    JComboBox<String> CB_Nature;
    JTable Table;
    DefaultTableModel model;
}
