/*
 * Lists the vouchers of type DEBIT_NOTE with Voucher_Report's LIST query.
 */
package accounts.v2.voucher.drnote;

import accounts.v2.voucher.reports.Voucher_Report;

public class DrNote_ViewAll extends Voucher_Report {

    public DrNote_ViewAll() {
        super("View Debit Note", "DEBIT_NOTE", LIST);
    }
}
