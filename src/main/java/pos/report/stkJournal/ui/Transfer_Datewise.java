/*
 * Lists stock transfer bill lines between the :from and :to dates. Each line shows its source and
 * target godown, item and quantity. It reuses Bills.LINES but writes its own WHERE clause, because
 * it filters on the single type TRANSFER. GODOWN is joined twice under the aliases F and T. The
 * LEFT JOINs keep lines whose bill has no godown set.
 */
package pos.report.stkJournal.ui;

import globals.Report_Frame;

import pos.report.Bills;

public class Transfer_Datewise extends Report_Frame {

    public Transfer_Datewise() {
        super("Stock Transfer Register", "SELECT B.BILL_DATE, B.BILL_NO, F.NAME AS FROM_GODOWN, T.NAME AS TO_GODOWN,"
                + " I.NAME AS ITEM, BI.QTY" + Bills.LINES + " LEFT JOIN GODOWN F ON F.ID = B.GODOWN_ID LEFT JOIN GODOWN T"
                + " ON T.ID = B.TO_GODOWN_ID WHERE B.BTYPE = 'TRANSFER' AND B.BILL_DATE BETWEEN :from AND :to ORDER BY 1, 2");
    }
}
