/*
 * Bill entry for TRANSFER: no party, two different godowns, and no voucher on save.
 */
package pos.entr.ui;

public class GodownTransfer extends Bill_Entry {

    public GodownTransfer() {
        super("Stock Transfer", "TRANSFER");
    }
}
