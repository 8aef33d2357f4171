/*
 * Lists the vouchers of type CONTRA with Voucher_Report's LIST query.
 */
package accounts.v2.voucher.contra;

import accounts.v2.voucher.reports.Voucher_Report;

public class Contra_ViewAll extends Voucher_Report {

    public Contra_ViewAll() {
        super("View Contra", "CONTRA", LIST);
    }
}
