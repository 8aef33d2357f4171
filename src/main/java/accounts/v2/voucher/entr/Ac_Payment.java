/*
 * Payment entry: any ledger is debited and a cash or bank ledger is credited.
 */
package accounts.v2.voucher.entr;

public class Ac_Payment extends Voucher_Entry {

    public Ac_Payment() {
        super("Payment", "PAYMENT", ALL, CASH);
    }
}
