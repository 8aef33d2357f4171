/*
 * Opens the Purchase bill entry screen by passing Bill_Entry the title "Purchase" and the bill
 * type PURCHASE.
 */
package pos.entr.ui;

public class Purchase extends Bill_Entry {

    public Purchase() {
        super("Purchase", "PURCHASE");
    }
}
