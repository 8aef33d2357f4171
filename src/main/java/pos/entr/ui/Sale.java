/*
 * Opens the Sale bill entry screen by passing Bill_Entry the title "Sale" and the bill type SALE.
 */
package pos.entr.ui;

public class Sale extends Bill_Entry {

    public Sale() {
        super("Sale", "SALE");
    }
}
