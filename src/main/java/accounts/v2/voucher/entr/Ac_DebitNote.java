/*
 * Debit note entry: any ledger may be debited or credited.
 */
package accounts.v2.voucher.entr;

public class Ac_DebitNote extends Voucher_Entry {

    public Ac_DebitNote() {
        super("Debit Note", "DEBIT_NOTE", ALL, ALL);
    }
}
