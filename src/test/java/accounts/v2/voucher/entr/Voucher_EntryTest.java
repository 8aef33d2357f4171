package accounts.v2.voucher.entr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import support.TestCompany;

/**
 * Drives each voucher entry screen on one company. A valid voucher must land in VOUCHER together
 * with a SYNC row, and a refused one must write to neither table. Before any test runs, company 60
 * gets two extra ledgers, Bank and Rent, so each screen's debit and credit lists can be counted
 * and picked from.
 */
class Voucher_EntryTest {

    /**
     * Returns the VOUCHER count and the SYNC count as one list, so a single equals compares both
     * counts before and after.
     */
    static Object count() throws Exception {
        return TestCompany.rows("SELECT COUNT(*) FROM VOUCHER UNION ALL SELECT COUNT(*) FROM SYNC").stream()
                .map(r -> r[0]).toList();
    }

    @BeforeAll
    static void open() throws Exception {
        TestCompany.open(60);
        // Each entry is a name and a group. The insert looks the group up by name, so a group name
        // that matches nothing inserts no row.
        for (String l : "Bank,Bank Accounts;Rent,Indirect Expenses".split(";")) {
            TestCompany.rows("INSERT INTO LEDGER (NAME, GROUP_ID) SELECT ?, ID FROM LEDGER_GROUP WHERE NAME = ?",
                    (Object[]) l.split(","));
        }
    }

    @Test
    void eachScreenSavesItsVoucherAndSyncRow() throws Exception {
        // Each row holds the screen, the VTYPE it should store, the debit and credit ledgers to
        // pick, and the expected item counts of the debit and credit lists. For example, the
        // payment screen offers 5 debit ledgers but only 2 credit ones, and Bank is one of those
        // 2.
        Object[][] screens = {{new Ac_Payment(), "PAYMENT", "Rent", "Bank", 5, 2},
            {new Ac_Receipt(), "RECEIPT", "Cash", "Sales Account", 2, 5},
            {new Ac_Journal(), "JOURNAL", "Rent", "Purchase Account", 5, 5},
            {new Ac_CreditNote(), "CREDIT_NOTE", "Sales Account", "Rent", 5, 5},
            {new Ac_DebitNote(), "DEBIT_NOTE", "Rent", "Purchase Account", 5, 5},
            {new Ac_Contra(), "CONTRA", "Bank", "Cash", 2, 2}};
        for (Object[] s : screens) {
            Voucher_Entry v = (Voucher_Entry) s[0];
            assertEquals(s[4], v.CB_Dr.getItemCount());
            assertEquals(s[5], v.CB_Cr.getItemCount());
            v.CB_Dr.setSelectedItem(s[2]);
            v.CB_Cr.setSelectedItem(s[3]);
            v.TF_Amount.setText("125.5");
            v.TF_Narration.setText("note");
            v.BtnSave.doClick();
            assertEquals("Saved.", v.L_Message.getText());
            // Each VTYPE is saved once in this test, so get(0) is that screen's voucher. The SYNC
            // join finds no row if no sync entry was written.
            Object[] row = TestCompany.rows("SELECT D.NAME, C.NAME, V.AMOUNT, V.NARRATION, V.VDATE FROM VOUCHER V "
                    + "JOIN LEDGER D ON D.ID = V.DR_LEDGER JOIN LEDGER C ON C.ID = V.CR_LEDGER JOIN SYNC S "
                    + "ON S.TABLE_NAME = 'VOUCHER' AND S.ROW_ID = V.ID WHERE V.VTYPE = ?", s[1]).get(0);
            // The stored date must equal the text the screen shows in its date field.
            assertEquals("[" + s[2] + ", " + s[3] + ", 125.5, note, " + v.TF_Date.getText() + "]", Arrays.toString(row));
        }
    }

    @Test
    void refusedVoucherWritesNothing() throws Exception {
        // Each case holds an amount, a debit ledger, a credit ledger and the expected message. A
        // null debit leaves the debit combo with no item selected.
        String[][] cases = {{"abc", "Rent", "Bank", "Amount must be a positive number."},
            {"10", null, "Bank", "Choose the debit and the credit ledger."},
            {"10", "Bank", "Bank", "Debit and credit ledger must differ."}};
        Object before = count();
        for (String[] c : cases) {
            Ac_Journal j = new Ac_Journal();
            j.TF_Amount.setText(c[0]);
            j.CB_Dr.setSelectedItem(c[1]);
            j.CB_Cr.setSelectedItem(c[2]);
            j.BtnSave.doClick();
            assertEquals(c[3], j.L_Message.getText());
        }
        // The counts are unchanged after all three cases, so none of them wrote a voucher or a
        // sync row.
        assertEquals(before, count());
    }
}
