/*
 * Builds SQL strings for the report screens. Each builder joins a list of bill types with a column
 * list and an extra condition. All of them filter BILL on BTYPE and on a BILL_DATE range between
 * the named parameters :from and :to, and leave binding those parameters to the caller. The type
 * constants are ready-quoted lists meant to be pasted into an IN clause.
 */
package pos.report;

/**
 * SQL of the bill reports for a list of bill types; the Counter Sale counts as a sale.
 */
public class Bills {

    /**
     * Quoted list pasted straight into IN (...), so a new type must be added here in quotes with a
     * comma; COUNTER bills are reported together with SALE bills.
     */
    public static final String SALE = "'SALE','COUNTER'";
    public static final String PURCHASE = "'PURCHASE'";
    public static final String RETURN = "'SALE_RETURN'";
    public static final String BREAKAGE = "'BREAKAGE'";
    public static final String PROFORMA = "'PROFORMA'";
    public static final String ORDER = "'PURCHASE_ORDER'";
    /**
     * Default per-bill column list for list(), qualified by the bill alias B.
     */
    public static final String ALL = "B.AMOUNT, B.TAX, B.TCS, B.REBATE, B.TOTAL";
    /**
     * LEFT JOINs keep items that have no group or category, which then sum under a null key.
     */
    public static final String GROUPS = " LEFT JOIN ITEM_GROUP G ON G.ID = I.GROUP_ID"
            + " LEFT JOIN ITEM_GROUP C ON C.ID = I.CATEGORY_ID";
    /**
     * Line-level FROM clause: each bill item joined to its bill and item, plus both group lookups,
     * so items() and lines() can key on I, G or C.
     */
    public static final String LINES = " FROM BILL_ITEM BI JOIN BILL B ON B.ID = BI.BILL_ID"
            + " JOIN ITEM I ON I.ID = BI.ITEM_ID" + GROUPS;
    /**
     * Extra condition for the where argument; it adds the named parameter :id, which the caller
     * must bind to the party's ledger id.
     */
    public static final String PARTY = " AND B.PARTY_ID = :id";
    public static final String COUNT = "COUNT(*) AS BILLS, SUM(B.TOTAL) AS TOTAL";
    /**
     * LEFT JOIN keeps bills that have no party ledger; they show a null PARTY.
     */
    static final String BILLS = " FROM BILL B LEFT JOIN LEDGER L ON L.ID = B.PARTY_ID";

    /**
     * Shared filter for every builder. Any where argument is appended after it, so it must begin
     * with " AND" or be empty.
     */
    private static String where(String types) {
        return " WHERE B.BTYPE IN (" + types + ") AND B.BILL_DATE BETWEEN :from AND :to";
    }

    /**
     * Bills one by one; where adds a condition such as the chosen party.
     */
    public static String list(String types, String columns, String where) {
        // B.ID breaks ties between bills with the same date and number, so the row order is
        // stable.
        return "SELECT B.BILL_DATE, B.BILL_NO, L.NAME AS PARTY, " + columns + BILLS + where(types) + where
                + " ORDER BY B.BILL_DATE, B.BILL_NO, B.ID";
    }

    public static String parties(String types, String columns) {
        // One row per party name; parties with the same name merge, and bills without a party form
        // a single null row.
        return "SELECT L.NAME AS PARTY, " + columns + BILLS + where(types) + " GROUP BY L.NAME ORDER BY 1";
    }

    public static String monthly(String types) {
        // YEAR and MONTH are quoted because they are also function names. The columns come out as
        // YEAR, MONTH, BILLS, TOTAL, at indexes 0 to 3, which Monthly_Graph relies on.
        return "SELECT YEAR(B.BILL_DATE) AS \"YEAR\", MONTH(B.BILL_DATE) AS \"MONTH\", " + COUNT + BILLS
                + where(types) + " GROUP BY YEAR(B.BILL_DATE), MONTH(B.BILL_DATE) ORDER BY 1, 2";
    }

    /**
     * Quantity and amount per key (item, group, category, size) of those bills.
     */
    public static String items(String types, String key, String label, String where) {
        // key is both selected and grouped on, so it must be a valid column expression from LINES,
        // such as I.NAME or C.NAME.
        return "SELECT " + key + " AS " + label + ", SUM(BI.QTY) AS QTY, SUM(BI.AMOUNT) AS AMOUNT" + LINES
                + where(types) + where + " GROUP BY " + key + " ORDER BY 1";
    }

    public static String lines(String types, String where) {
        // Lists each bill line; BI.ID keeps the lines in entry order within a bill.
        return "SELECT B.BILL_DATE, B.BILL_NO, I.NAME AS ITEM, BI.QTY, BI.RATE, BI.AMOUNT" + LINES + where(types)
                + where + " ORDER BY B.BILL_DATE, B.BILL_NO, BI.ID";
    }
}
