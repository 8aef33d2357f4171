/*
 * Reports on the vouchers of one type dated between :from and :to, as a list, as monthly totals or
 * as totals per debit ledger, depending on which query the caller passes in.
 */
package accounts.v2.voucher.reports;

import globals.Report_Frame;

import java.util.List;

/**
 * A report of one voucher type: its query's :id is bound to the type.
 */
public class Voucher_Report extends Report_Frame {

    public static final String LIST = "SELECT V.VDATE AS \"Date\", D.NAME AS \"Debit\", C.NAME AS \"Credit\", "
            + "V.NARRATION AS \"Narration\", V.AMOUNT AS \"Amount\" FROM VOUCHER V JOIN LEDGER D ON D.ID = V.DR_LEDGER "
            + "JOIN LEDGER C ON C.ID = V.CR_LEDGER WHERE V.VTYPE = :id AND V.VDATE BETWEEN :from AND :to "
            + "ORDER BY V.VDATE, V.ID";
    /**
     * Groups on the first seven characters of VDATE read as text, which this query uses as the
     * month.
     */
    public static final String MONTHLY = "SELECT SUBSTR(CHAR(VDATE), 1, 7) AS \"Month\", COUNT(*) AS \"Vouchers\", "
            + "SUM(AMOUNT) AS \"Amount\" FROM VOUCHER WHERE VTYPE = :id AND VDATE BETWEEN :from AND :to "
            + "GROUP BY SUBSTR(CHAR(VDATE), 1, 7) ORDER BY 1";
    /**
     * Totals per debit ledger, grouped by name, so two ledgers that share a name come out as one
     * row.
     */
    public static final String PER_LEDGER = "SELECT L.NAME AS \"Ledger\", COUNT(*) AS \"Vouchers\", "
            + "SUM(V.AMOUNT) AS \"Amount\" FROM VOUCHER V JOIN LEDGER L ON L.ID = V.DR_LEDGER "
            + "WHERE V.VTYPE = :id AND V.VDATE BETWEEN :from AND :to GROUP BY L.NAME ORDER BY 1";

    String vtype;

    public Voucher_Report(String title, String vtype, String query) {
        super(title, query);
        this.vtype = vtype;
    }

    @Override
    protected List<Object[]> rows(String sql, Object... values) {
        // With three or more values the first two are kept and the third is replaced by this
        // report's type, dropping any after it; fewer than three pass through unchanged.
        return super.rows(sql, values.length < 3 ? values : new Object[] {values[0], values[1], vtype});
    }
}
