/*
 * Counts and sums the vouchers dated from :from to :to for each voucher type, one row per type in
 * type order.
 */
package accounts.v2.voucher.reports;

import globals.Report_Frame;

public class VoucherStatistics extends Report_Frame {

    public VoucherStatistics() {
        super("Statistics | Types of Voucher", "SELECT VTYPE AS \"Type\", COUNT(*) AS \"Vouchers\", "
                + "SUM(AMOUNT) AS \"Amount\" FROM VOUCHER WHERE VDATE BETWEEN :from AND :to GROUP BY VTYPE ORDER BY 1");
    }
}
