/*
 * Opens the Sale Return entry screen by passing Bill_Entry its title and the bill type
 * SALE_RETURN.
 */
package pos.entr.ui;

public class Sale_Return extends Bill_Entry {

    public Sale_Return() {
        super("Sale Return", "SALE_RETURN");
    }
}
