/*
 * Bill entry for BREAKAGE: no party, one godown, and no voucher on save.
 */
package pos.entr.ui;

public class Brakage extends Bill_Entry {

    public Brakage() {
        super("Brakage", "BREAKAGE");
    }
}
