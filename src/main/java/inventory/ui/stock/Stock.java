package inventory.ui.stock;

import pos.report.Bills;

/**
 * SQL of the stock reports: stock = opening + inward (PURCHASE, SALE_RETURN) - outward (SALE,
 * COUNTER, BREAKAGE); value = qty * PURCHASE_RATE; litres = qty * SIZE_ML / 1000.
 */
public class Stock {

    public static final String IN = "'PURCHASE','SALE_RETURN'";
    public static final String OUT = "'SALE','COUNTER','BREAKAGE'";
    /**
     * Inward types add BI.QTY and outward types subtract it. Any other type, such as TRANSFER,
     * adds 0.
     */
    static final String NET = "CASE WHEN B.BTYPE IN (" + IN + ") THEN BI.QTY WHEN B.BTYPE IN (" + OUT
            + ") THEN -BI.QTY ELSE 0 END";
    /**
     * COALESCE makes an item with no opening quantity or no bills count as 0 instead of NULL. For
     * example, opening 10 and net -3 give 7.
     */
    public static final String Q = "(COALESCE(I.OPENING_QTY, 0) + COALESCE(M.Q, 0))";
    public static final String QV = "SUM(" + Q + ") AS QTY, SUM(" + Q + " * I.PURCHASE_RATE) AS STOCK_VALUE";

    /**
     * Closing stock at the To date, grouped (the group may end with a HAVING).
     */
    public static String closing(String select, String group) {
        // Bills after :to are dropped inside the subquery. The LEFT JOIN still lists items that
        // have no bills. ORDER BY 1, 2 needs at least two selected columns.
        return "SELECT " + select + " FROM ITEM I LEFT JOIN (SELECT BI.ITEM_ID, SUM(" + NET + ") AS Q"
                + " FROM BILL_ITEM BI JOIN BILL B ON B.ID = BI.BILL_ID WHERE B.BILL_DATE <= :to"
                + " GROUP BY BI.ITEM_ID) M ON M.ITEM_ID = I.ID" + Bills.GROUPS + " GROUP BY " + group
                + " ORDER BY 1, 2";
    }

    /**
     * Per item: opening at From, inward and outward between the dates, closing at To.
     */
    public static final String SUMMARY = "SELECT I.NAME AS ITEM, COALESCE(I.OPENING_QTY, 0) + SUM(CASE WHEN "
            + "B.BILL_DATE < :from THEN " + NET + " ELSE 0 END) AS OPENING, " + io(true, true, false)
            + ", COALESCE(I.OPENING_QTY, 0) + SUM(CASE WHEN B.BILL_DATE <= :to THEN " + NET + " ELSE 0 END) AS CLOSING"
            + " FROM ITEM I LEFT JOIN BILL_ITEM BI ON BI.ITEM_ID = I.ID LEFT JOIN BILL B ON B.ID = BI.BILL_ID"
            + " GROUP BY I.ID, I.NAME, I.OPENING_QTY ORDER BY 1";

    private static String io(boolean in, boolean out, boolean litres) {
        // When both sides are on, INWARD comes first and a comma is added only between the two.
        String s = in ? sum("IN", IN, litres) : "";
        return out ? s + (in ? ", " : "") + sum("OUT", OUT, litres) : s;
    }

    private static String sum(String t, String types, boolean litres) {
        // BETWEEN includes both :from and :to.
        String when = "SUM(CASE WHEN B.BILL_DATE BETWEEN :from AND :to AND B.BTYPE IN (" + types + ") THEN BI.QTY";
        // 1000.0 keeps the division decimal. For example, 12 bottles of 750 ml give 9.0 litres.
        return when + " ELSE 0 END) AS " + t + "WARD"
                + (litres ? ", " + when + " * I.SIZE_ML / 1000.0 ELSE 0 END) AS " + t + "_LITRES" : "");
    }

    /**
     * Inward and/or outward between the dates per key, in bottles and optionally litres.
     */
    public static String io(String key, String label, boolean in, boolean out, boolean litres) {
        // A side that is off puts '' into the IN list, so the list always keeps two entries.
        return "SELECT " + key + " AS " + label + ", " + io(in, out, litres) + Bills.LINES
                + " WHERE B.BILL_DATE BETWEEN :from AND :to AND B.BTYPE IN (" + (in ? IN : "''") + ", "
                + (out ? OUT : "''") + ") GROUP BY " + key + " ORDER BY 1";
    }

    /**
     * One item's movements between the dates after its opening row; the last column runs.
     */
    public static final String STATEMENT = "SELECT CAST(NULL AS DATE) AS BILL_DATE, CAST(NULL AS INT) AS BILL_NO, "
            + "'OPENING' AS BTYPE, 0.0 AS INWARD, 0.0 AS OUTWARD, COALESCE(I.OPENING_QTY, 0) + SUM(CASE WHEN "
            + "B.BILL_DATE < :from THEN " + NET + " ELSE 0 END) AS BALANCE FROM ITEM I LEFT JOIN BILL_ITEM BI"
            + " ON BI.ITEM_ID = I.ID LEFT JOIN BILL B ON B.ID = BI.BILL_ID WHERE I.ID = :id"
            + " GROUP BY I.ID, I.OPENING_QTY"
            + " UNION ALL SELECT B.BILL_DATE, B.BILL_NO, B.BTYPE, CASE WHEN B.BTYPE IN (" + IN + ") THEN BI.QTY ELSE 0"
            + " END AS INWARD, CASE WHEN B.BTYPE IN (" + OUT + ") THEN BI.QTY ELSE 0 END AS OUTWARD, " + NET
            + " AS BALANCE FROM BILL_ITEM BI JOIN BILL B ON B.ID = BI.BILL_ID WHERE BI.ITEM_ID = :id AND B.BILL_DATE BETWEEN"
            + " :from AND :to AND B.BTYPE IN (" + IN + ", " + OUT + ") ORDER BY 1 NULLS FIRST, 2, 3";
}
