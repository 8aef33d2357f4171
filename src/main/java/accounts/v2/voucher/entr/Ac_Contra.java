/*
 * Contra entry: both the debit and the credit ledger come from the cash and bank ledgers.
 */
package accounts.v2.voucher.entr;

public class Ac_Contra extends Voucher_Entry {

    public Ac_Contra() {
        super("Contra", "CONTRA", CASH, CASH);
    }
}
