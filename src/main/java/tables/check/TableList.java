package tables.check;

/**
 * The tables of the company database.
 */
public interface TableList {

    /**
     * Names as the SQL in the tests writes them against the company database.
     */
    public static final String[] TABLES = {"USERS", "LOGIN_HISTORY", "PREFERENCE", "SYNC", "GODOWN", "ITEM_GROUP",
        "ITEM", "LEDGER_GROUP", "LEDGER", "VOUCHER", "BILL", "BILL_ITEM", "STATUTORY"};
}
