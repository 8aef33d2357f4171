/*
 * Master form for ITEM. Both combos read ITEM_GROUP rows, one of TYPE GROUP and one of TYPE
 * CATEGORY, and save the chosen row's ID. The fields marked # take numbers and start at 0.
 */
package inventory.ui.master;

import javax.swing.JTextField;

public class Inventory_Master extends Master_Form {

    static final String GROUPS = "SELECT ID, NAME FROM ITEM_GROUP WHERE TYPE = ? ORDER BY NAME";

    public Inventory_Master() {
        super("New Item", "ITEM", "SELECT NAME, SIZE_ML, MRP, PURCHASE_RATE, SALE_RATE, OPENING_QTY FROM ITEM ORDER BY NAME",
                new String[]{"Name:NAME", "Group:GROUP_ID", "Category:CATEGORY_ID", "Size (ml):SIZE_ML#", "MRP:MRP#",
                    "Purchase Rate:PURCHASE_RATE#", "Sale Rate:SALE_RATE#", "Opening Qty:OPENING_QTY#"},
                new JTextField(25), combo(GROUPS, "GROUP"), combo(GROUPS, "CATEGORY"), new JTextField(8),
                new JTextField(8), new JTextField(8), new JTextField(8), new JTextField(8));
    }
}
