/*
 * Shows the PAYMENT vouchers through Voucher_Report's PER_LEDGER query, one line per party.
 */
package accounts.v2.voucher.payment;

import accounts.v2.voucher.reports.Voucher_Report;

public class Payment_PartySummary extends Voucher_Report {

    public Payment_PartySummary() {
        super("Payment | Party Summary", "PAYMENT", PER_LEDGER);
    }
}
