/*
 * Opens the Counter Sale entry screen by passing Bill_Entry its title and the bill type COUNTER.
 */
package pos.entr.ui;

public class Sale_inCounter extends Bill_Entry {

    public Sale_inCounter() {
        super("Counter Sale", "COUNTER");
    }
}
