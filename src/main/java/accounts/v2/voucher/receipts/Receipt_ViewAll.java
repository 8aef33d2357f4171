/*
 * Lists the vouchers of type RECEIPT with Voucher_Report's LIST query.
 */
package accounts.v2.voucher.receipts;

import accounts.v2.voucher.reports.Voucher_Report;

public class Receipt_ViewAll extends Voucher_Report {

    public Receipt_ViewAll() {
        super("View Receipt", "RECEIPT", LIST);
    }
}
