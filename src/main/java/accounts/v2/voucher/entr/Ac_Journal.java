/*
 * Journal entry: any ledger may be debited or credited.
 */
package accounts.v2.voucher.entr;

public class Ac_Journal extends Voucher_Entry {

    public Ac_Journal() {
        super("Journal", "JOURNAL", ALL, ALL);
    }
}
