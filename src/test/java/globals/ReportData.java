/*
 * Loads fixed-id groups, items, ledgers, a second godown, nine bills and their lines into the open
 * company, so the report tests can expect exact figures. Bill 9 moves 2 Malt from godown 1 to
 * godown 2 and carries no amount.
 */
package globals;

import java.sql.Date;

import support.TestCompany;

/**
 * One data set for the reports: two items in two groups, categories and sizes; bills of every
 * type on two dates. Closing stock: Malt 10 + 12 + 6 + 1 - 5 = 24, Lager 20 + 24 - 10 - 4 - 2 = 28.
 */
public class ReportData {

    /**
     * These are the two bill dates, one in April and one in May.
     */
    public static final String D1 = "2026-04-10", D2 = "2026-05-20";

    public static void load() throws Exception {
        // GROUP and CATEGORY rows share one table: ids 1 and 2 are groups, and ids 3 and 4 are
        // categories.
        insert("ITEM_GROUP (ID, NAME, TYPE)", new Object[][]{{1, "Whisky", "GROUP"}, {2, "Beer", "GROUP"},
            {3, "Imported", "CATEGORY"}, {4, "Local", "CATEGORY"}});
        // Values follow the column order. For example, Malt is group 1, category 3, 750 ml, MRP
        // 1000, purchase 600, sale 800 and opening 10.
        insert("ITEM (ID, NAME, GROUP_ID, CATEGORY_ID, SIZE_ML, MRP, PURCHASE_RATE, SALE_RATE, OPENING_QTY)",
                new Object[][]{{1, "Malt", 1, 3, 750, 1000, 600, 800, 10}, {2, "Lager", 2, 4, 650, 150, 100, 130, 20}});
        insert("LEDGER (ID, NAME)", new Object[][]{{10, "Dealer"}, {11, "Buyer"}});
        insert("GODOWN (ID, NAME)", new Object[][]{{2, "Shop"}});
        Date d1 = Date.valueOf(D1), d2 = Date.valueOf(D2);
        // Bill 1 shows how TOTAL is built: 9600 + 960 tax + 105.6 TCS - 65.6 rebate = 10600. The
        // PROFORMA, PURCHASE_ORDER and TRANSFER bills are left out of the closing stock in the
        // class comment.
        insert("BILL (ID, BTYPE, BILL_NO, BILL_DATE, PARTY_ID, GODOWN_ID, TO_GODOWN_ID, AMOUNT, TAX, TCS, REBATE, TOTAL)",
                new Object[][]{{1, "PURCHASE", 1, d1, 10, 1, null, 9600, 960, 105.6, 65.6, 10600},
                    {2, "PURCHASE", 2, d2, 10, 1, null, 3600, 0, 0, 0, 3600},
                    {3, "SALE", 1, d1, 11, 1, null, 5300, 0, 0, 0, 5300},
                    {4, "COUNTER", 1, d2, 1, 1, null, 520, 0, 0, 0, 520},
                    {5, "SALE_RETURN", 1, d2, 11, 1, null, 800, 0, 0, 0, 800},
                    {6, "BREAKAGE", 1, d2, null, 1, null, 200, 0, 0, 0, 200},
                    {7, "PROFORMA", 1, d1, 11, 1, null, 2400, 0, 0, 0, 2400},
                    {8, "PURCHASE_ORDER", 1, d1, 10, 1, null, 5000, 0, 0, 0, 5000},
                    {9, "TRANSFER", 1, d2, null, 1, 2, 0, 0, 0, 0, 0}});
        // Each line is bill, item, quantity, rate and amount, where amount is quantity times rate.
        // For example, 12 x 600 = 7200, and the lines of bill 1 add up to its 9600.
        insert("BILL_ITEM (BILL_ID, ITEM_ID, QTY, RATE, AMOUNT)", new Object[][]{{1, 1, 12, 600, 7200},
            {1, 2, 24, 100, 2400}, {2, 1, 6, 600, 3600}, {3, 1, 5, 800, 4000}, {3, 2, 10, 130, 1300},
            {4, 2, 4, 130, 520}, {5, 1, 1, 800, 800}, {6, 2, 2, 100, 200}, {7, 1, 3, 800, 2400},
            {8, 2, 50, 100, 5000}, {9, 1, 2, 0, 0}});
    }

    /**
     * Builds one placeholder per value, so a row of three values gives (?, ?, ?).
     */
    static void insert(String table, Object[][] rows) throws Exception {
        for (Object[] row : rows) {
            TestCompany.rows("INSERT INTO " + table + " VALUES (?" + ", ?".repeat(row.length - 1) + ")", row);
        }
    }
}
