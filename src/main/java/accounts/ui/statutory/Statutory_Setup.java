/*
 * Entry and list screen for STATUTORY, with a name field and a rate field.
 */
package accounts.ui.statutory;

import inventory.ui.master.Master_Form;

import javax.swing.JTextField;

public class Statutory_Setup extends Master_Form {

    /**
     * Shared with Statutory_List, so both screens show the same columns in the same order.
     */
    static final String LIST = "SELECT NAME, RATE FROM STATUTORY ORDER BY NAME";

    public Statutory_Setup() {
        super("Statutory Setup", "STATUTORY", LIST, new String[]{"Name:NAME", "Rate %:RATE#"}, new JTextField(25),
                new JTextField(8));
    }
}
