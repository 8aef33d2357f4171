/*
 * Opens the Proforma bill entry screen by passing Bill_Entry the title "Proforma" and the bill
 * type PROFORMA.
 */
package pos.entr.ui;

public class Proforma extends Bill_Entry {

    public Proforma() {
        super("Proforma", "PROFORMA");
    }
}
