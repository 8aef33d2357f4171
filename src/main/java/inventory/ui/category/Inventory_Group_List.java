/*
 * Master form for ITEM_GROUP rows with a name and a type; the type combo holds plain strings, so
 * GROUP or CATEGORY is saved as text.
 */
package inventory.ui.category;

import inventory.ui.master.Master_Form;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class Inventory_Group_List extends Master_Form {

    public Inventory_Group_List() {
        super("Item Groups / Categories", "ITEM_GROUP", "SELECT NAME, TYPE FROM ITEM_GROUP ORDER BY TYPE, NAME",
                new String[]{"Name:NAME", "Type:TYPE"}, new JTextField(25), new JComboBox<>(new String[]{"GROUP", "CATEGORY"}));
    }
}
