/*
 * Lists the vouchers of type JOURNAL with Voucher_Report's LIST query.
 */
package accounts.v2.voucher.journals;

import accounts.v2.voucher.reports.Voucher_Report;

public class Journals_ViewAll extends Voucher_Report {

    public Journals_ViewAll() {
        super("View Journal", "JOURNAL", LIST);
    }
}
