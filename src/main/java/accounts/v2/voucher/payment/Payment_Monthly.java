/*
 * Shows the PAYMENT vouchers through Voucher_Report's MONTHLY query.
 */
package accounts.v2.voucher.payment;

import accounts.v2.voucher.reports.Voucher_Report;

public class Payment_Monthly extends Voucher_Report {

    public Payment_Monthly() {
        super("Payment | Monthly Summary", "PAYMENT", MONTHLY);
    }
}
