/*
 * Opens the Purchase Order entry screen by passing Bill_Entry its title and the bill type
 * PURCHASE_ORDER.
 */
package pos.entr.ui;

public class Purchase_Order extends Bill_Entry {

    public Purchase_Order() {
        super("Purchase Order", "PURCHASE_ORDER");
    }
}
