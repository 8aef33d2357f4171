/*
 * Lists and adds LEDGER_GROUP rows, each with a name field and a nature chosen from four fixed
 * values: asset, liability, income or expense.
 */
package accounts.v2.account.group.ui;

import inventory.ui.master.Master_Form;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class Ledger_Group_List extends Master_Form {

    public Ledger_Group_List() {
        super("Ledger Groups", "LEDGER_GROUP", "SELECT NAME, NATURE FROM LEDGER_GROUP ORDER BY NAME",
                new String[]{"Group:NAME", "Nature:NATURE"}, new JTextField(25),
                new JComboBox<>(new String[]{"ASSET", "LIABILITY", "INCOME", "EXPENSE"}));
    }
}
