/*
 * Lists the STATUTORY rows with Statutory_Setup's query and no entry fields.
 */
package accounts.ui.statutory;

import inventory.ui.master.Master_Form;

public class Statutory_List extends Master_Form {

    public Statutory_List() {
        super("Statutory", "STATUTORY", Statutory_Setup.LIST, new String[0]);
    }
}
