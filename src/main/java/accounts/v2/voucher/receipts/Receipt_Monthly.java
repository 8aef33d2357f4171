/*
 * Shows the RECEIPT vouchers through Voucher_Report's MONTHLY query.
 */
package accounts.v2.voucher.receipts;

import accounts.v2.voucher.reports.Voucher_Report;

public class Receipt_Monthly extends Voucher_Report {

    public Receipt_Monthly() {
        super("Receipt | Monthly Summary", "RECEIPT", MONTHLY);
    }
}
