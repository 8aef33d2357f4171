/*
 * Receipt entry: a cash or bank ledger is debited and any ledger is credited.
 */
package accounts.v2.voucher.entr;

public class Ac_Receipt extends Voucher_Entry {

    public Ac_Receipt() {
        super("Receipt", "RECEIPT", CASH, ALL);
    }
}
