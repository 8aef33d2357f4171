/*
 * Totals the chosen ledger's debits and credits per month between the dates, where the month is
 * the first seven characters of the date's text form. The Balance column starts from that ledger's
 * balance before From.
 */
package accounts.v2.account.ledger.ui;

public class Ledger_Statement_Monthly extends Ledger_Report {

    public Ledger_Statement_Monthly() {
        super("Ledger Statement | Monthly", "SELECT SUBSTR(CHAR(VDATE), 1, 7) AS \"Month\", "
                + "SUM(CASE WHEN DR_LEDGER = :id THEN AMOUNT ELSE 0 END) AS \"Debit\", "
                + "SUM(CASE WHEN CR_LEDGER = :id THEN AMOUNT ELSE 0 END) AS \"Credit\" FROM VOUCHER "
                + "WHERE (DR_LEDGER = :id OR CR_LEDGER = :id) AND VDATE BETWEEN :from AND :to "
                + "GROUP BY SUBSTR(CHAR(VDATE), 1, 7) ORDER BY 1", PARTY,
                "SELECT B FROM (" + balances("< :from") + ") T WHERE ID = :id");
    }
}
