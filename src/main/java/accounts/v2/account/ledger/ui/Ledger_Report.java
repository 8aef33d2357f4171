package accounts.v2.account.ledger.ui;

import accounts.v2.voucher.entr.Voucher_Entry;

import globals.Report_Frame;

import java.sql.Date;
import java.time.LocalDate;
import java.util.List;

/**
 * The ledger queries, and a report whose last two columns (debit or in, credit or out) run a
 * Balance column from the balance before the From date.
 */
public class Ledger_Report extends Report_Frame {

    /**
     * Each ledger T with its balance B at the To date: opening + debits - credits of every voucher
     * dated up to it, and its group G.
     */
    public static final String LEDGERS = " FROM (" + balances("<= :to")
            + ") T JOIN LEDGER_GROUP G ON G.ID = T.GROUP_ID";
    /**
     * B > 0 is a debit balance. B < 0 is a credit balance shown as a positive amount: B = -250
     * gives Debit 0 and Credit 250.
     */
    public static final String DR_CR = "CASE WHEN B > 0 THEN B ELSE 0 END AS \"Debit\", "
            + "CASE WHEN B < 0 THEN -B ELSE 0 END AS \"Credit\"";
    /**
     * The vouchers between the dates with month M, I (cash or bank debited) and O (credited).
     */
    static final String CASH_BOOK = "SELECT V.*, SUBSTR(CHAR(V.VDATE), 1, 7) AS M, CASE WHEN V.DR_LEDGER IN ("
            + Voucher_Entry.CASH_BANK + ") THEN V.AMOUNT ELSE 0 END AS I, CASE WHEN V.CR_LEDGER IN ("
            + Voucher_Entry.CASH_BANK + ") THEN V.AMOUNT ELSE 0 END AS O FROM VOUCHER V "
            + "WHERE V.VDATE BETWEEN :from AND :to";
    /**
     * The sum of the cash and bank balances dated before From. It is the opening figure of the
     * cash reports.
     */
    static final String CASH_OPENING = "SELECT SUM(B) FROM (" + balances("< :from") + ") T WHERE ID IN ("
            + Voucher_Entry.CASH_BANK + ")";

    /**
     * when is a VDATE comparison pasted into both subqueries, such as "<= :to". COALESCE gives a
     * ledger with no vouchers just its opening balance, or 0.
     */
    static String balances(String when) {
        return "SELECT L.*, COALESCE(L.OPENING_BALANCE, 0) + COALESCE((SELECT SUM(AMOUNT) FROM VOUCHER "
                + "WHERE DR_LEDGER = L.ID AND VDATE " + when + "), 0) - COALESCE((SELECT SUM(AMOUNT) FROM VOUCHER "
                + "WHERE CR_LEDGER = L.ID AND VDATE " + when + "), 0) AS B FROM LEDGER L";
    }

    String opening;

    public Ledger_Report(String title, String query, String chooserQuery, String opening) {
        super(title, query, chooserQuery);
        this.opening = opening;
    }

    @Override
    protected void fill(LocalDate from, LocalDate to) {
        // When the opening query returns no row, the balance starts at 0.
        List<Object[]> o = rows(opening, Date.valueOf(from), Date.valueOf(to), chosenId());
        double balance = o.isEmpty() ? 0 : number(o.get(0)[0]);
        super.fill(from, to);
        // The last two columns are read as debit or in, and credit or out.
        int n = model.getColumnCount();
        // Has one slot more than the model has rows. Slot 0 belongs to the Opening row inserted
        // below.
        Object[] column = new Object[model.getRowCount() + 1];
        column[0] = round("Balance", balance);
        for (int r = 0; r < model.getRowCount(); r++) {
            // The last row's amounts are not added, so it repeats the balance above it. For
            // example, opening 100, Dr 50, Cr 30, then the last row gives balances 100, 150, 120,
            // 120.
            if (r < model.getRowCount() - 1) {
                balance += number(model.getValueAt(r, n - 2)) - number(model.getValueAt(r, n - 1));
            }
            column[r + 1] = round("Balance", balance);
        }
        Object[] first = new Object[n];
        // The other cells of the Opening row stay null.
        first[0] = "Opening";
        model.insertRow(0, first);
        // The column is added after insertRow, so column[0] lands on the Opening row.
        model.addColumn("Balance", column);
    }

    static double number(Object o) {
        // null counts as 0. A value that is not a Number throws ClassCastException.
        return o == null ? 0 : ((Number) o).doubleValue();
    }
}
