/*
 * Credit note entry: any ledger may be debited or credited.
 */
package accounts.v2.voucher.entr;

public class Ac_CreditNote extends Voucher_Entry {

    public Ac_CreditNote() {
        super("Credit Note", "CREDIT_NOTE", ALL, ALL);
    }
}
