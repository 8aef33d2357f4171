/*
 * Lists the vouchers of type PAYMENT with Voucher_Report's LIST query.
 */
package accounts.v2.voucher.payment;

import accounts.v2.voucher.reports.Voucher_Report;

public class Payment_ViewAll extends Voucher_Report {

    public Payment_ViewAll() {
        super("View Payment", "PAYMENT", LIST);
    }
}
