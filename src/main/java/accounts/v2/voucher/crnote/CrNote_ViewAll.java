/*
 * Lists the vouchers of type CREDIT_NOTE with Voucher_Report's LIST query.
 */
package accounts.v2.voucher.crnote;

import accounts.v2.voucher.reports.Voucher_Report;

public class CrNote_ViewAll extends Voucher_Report {

    public CrNote_ViewAll() {
        super("View Credit Note", "CREDIT_NOTE", LIST);
    }
}
