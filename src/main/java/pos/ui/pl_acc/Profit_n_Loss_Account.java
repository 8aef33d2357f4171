package pos.ui.pl_acc;

import accounts.v2.account.ledger.ui.Ledger_Report;

import globals.Report_Frame;

/**
 * Income and expense ledgers with opening and closing stock; the Profit column totals the profit.
 */
public class Profit_n_Loss_Account extends Report_Frame {

    public Profit_n_Loss_Account() {
        super("Profit and Loss Account", "SELECT NAME AS \"Particulars\", " + Ledger_Report.DR_CR + ", -B AS \"Profit\" "
                + "FROM (SELECT T.NAME, B" + Ledger_Report.LEDGERS + " WHERE G.NATURE IN ('INCOME', 'EXPENSE') "
                + "UNION ALL SELECT 'Opening stock', SUM(OPENING_QTY * PURCHASE_RATE) FROM ITEM "
                + "UNION ALL SELECT 'Closing stock', -SUM(Q * PURCHASE_RATE) FROM (SELECT I.PURCHASE_RATE, I.OPENING_QTY "
                + "+ COALESCE((SELECT SUM(CASE WHEN BL.BTYPE IN ('PURCHASE', 'SALE_RETURN') THEN BI.QTY "
                + "WHEN BL.BTYPE IN ('SALE', 'COUNTER', 'BREAKAGE') THEN -BI.QTY ELSE 0 END) FROM BILL_ITEM BI "
                + "JOIN BILL BL ON BL.ID = BI.BILL_ID WHERE BI.ITEM_ID = I.ID AND BL.BILL_DATE <= :to), 0) "
                + "AS Q FROM ITEM I) S) X (NAME, B) WHERE B <> 0");
    }
}
