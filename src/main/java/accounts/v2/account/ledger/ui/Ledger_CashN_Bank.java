/*
 * Lists each voucher between the dates that debits or credits a cash or bank ledger, with both
 * ledger names. The Balance runs from the cash and bank total before From.
 */
package accounts.v2.account.ledger.ui;

public class Ledger_CashN_Bank extends Ledger_Report {

    public Ledger_CashN_Bank() {
        super("Cash and Bank Book", "SELECT T.VDATE AS \"Date\", T.VTYPE AS \"Type\", D.NAME AS \"Debit\", "
                + "C.NAME AS \"Credit\", T.NARRATION AS \"Narration\", T.I AS \"In\", T.O AS \"Out\" FROM (" + CASH_BOOK
                + ") T JOIN LEDGER D ON D.ID = T.DR_LEDGER JOIN LEDGER C ON C.ID = T.CR_LEDGER WHERE T.I + T.O > 0 "
                + "ORDER BY T.VDATE, T.ID", null, CASH_OPENING);
    }
}
