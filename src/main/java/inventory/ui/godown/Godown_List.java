/*
 * Master form that saves a name and an address to GODOWN and lists the rows ordered by ID.
 */
package inventory.ui.godown;

import inventory.ui.master.Master_Form;

import javax.swing.JTextField;

public class Godown_List extends Master_Form {

    public Godown_List() {
        super("Godown/Branches", "GODOWN", "SELECT NAME, ADDRESS FROM GODOWN ORDER BY ID",
                new String[]{"Name:NAME", "Address:ADDRESS"}, new JTextField(25), new JTextField(30));
    }
}
