/*
 * Runs every Bill_Entry screen against one company database. That database is opened once and
 * seeded with the party Ravi, the godown Back and the items Rum and Gin. The helpers pick combo
 * items by text, add bill lines and count BILL rows. Each test clicks Save and then checks the
 * BILL, BILL_ITEM, VOUCHER and SYNC rows through TestCompany.rows. Because all tests share the
 * database, checks read the newest bill of a type or compare counts taken before and after.
 */
package pos.entr.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.swing.JComboBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import preference.models.Preference;

import support.TestCompany;

class Bill_EntryTest {

    @BeforeAll
    static void open() throws Exception {
        TestCompany.open(40);
        TestCompany.rows("INSERT INTO LEDGER (NAME, OPENING_BALANCE) VALUES ('Ravi', 0)");
        TestCompany.rows("INSERT INTO GODOWN (NAME) VALUES ('Back')");
        // Rum is 80 to buy and 100 to sell, and Gin is 40 and 50. The rates in screens() expect
        // purchase-type screens to use the purchase rate.
        TestCompany.rows("INSERT INTO ITEM (NAME, PURCHASE_RATE, SALE_RATE) VALUES ('Rum', 80, 100), ('Gin', 40, 50)");
    }

    /**
     * Selects the last item whose text equals name. With no match the selection is left as it was.
     */
    static void pick(JComboBox<?> cb, String name) {
        for (int i = 0; i < cb.getItemCount(); i++) {
            if (cb.getItemAt(i).toString().equals(name)) {
                cb.setSelectedIndex(i);
            }
        }
    }

    static void line(Bill_Entry f, String item, String qty) {
        pick(f.CB_Item, item);
        f.TF_Qty.setText(qty);
        // The item and quantity are set before Add is clicked, because Add reads both.
        f.BtnAdd.doClick();
    }

    static long bills() throws Exception {
        return ((Number) TestCompany.rows("SELECT COUNT(*) FROM BILL").get(0)[0]).longValue();
    }

    /**
     * Each entry holds four things: the screen constructor, the BTYPE stored in BILL, the expected
     * rate for Rum, and the voucher's debit and credit ledger names joined by a space. The last is
     * null where the screen writes no voucher.
     */
    static Stream<Arguments> screens() {
        return Stream.of(Arguments.of((Supplier<Bill_Entry>) Sale::new, "SALE", 100.0, "Ravi Sales Account"),
                Arguments.of((Supplier<Bill_Entry>) Sale_inCounter::new, "COUNTER", 100.0, "Cash Sales Account"),
                Arguments.of((Supplier<Bill_Entry>) Purchase::new, "PURCHASE", 80.0, "Purchase Account Ravi"),
                Arguments.of((Supplier<Bill_Entry>) Sale_Return::new, "SALE_RETURN", 100.0, "Sales Account Ravi"),
                Arguments.of((Supplier<Bill_Entry>) Brakage::new, "BREAKAGE", 100.0, null),
                Arguments.of((Supplier<Bill_Entry>) Proforma::new, "PROFORMA", 100.0, null),
                Arguments.of((Supplier<Bill_Entry>) Purchase_Order::new, "PURCHASE_ORDER", 80.0, null),
                Arguments.of((Supplier<Bill_Entry>) GodownTransfer::new, "TRANSFER", 100.0, null));
    }

    @ParameterizedTest
    @MethodSource("screens")
    void eachScreenSavesItsBillLinesVoucherAndSyncRows(Supplier<Bill_Entry> screen, String btype, double rate,
            String voucher) throws Exception {
        Bill_Entry f = screen.get();
        // The party is picked only where its combo is enabled; on other screens it is left alone.
        if (f.CB_Party.isEnabled()) {
            pick(f.CB_Party, "Ravi");
        }
        // Index 1 is set on every screen, but only a TRANSFER bill is expected to store a
        // destination godown.
        f.CB_ToGodown.setSelectedIndex(1);
        line(f, "Rum", "2");
        // totals()[4] is the bill total. It is 2 × 100 = 200 at the sale rate and 2 × 80 = 160 at
        // the purchase rate.
        assertEquals(2 * rate, f.totals()[4]);
        f.BtnSave.doClick();
        // A successful save empties the line table.
        assertEquals(0, f.model.getRowCount());
        // The newest BILL row of this type is taken because earlier saves in the shared database
        // may have left older ones.
        Object[] bill = TestCompany.rows("SELECT B.ID, L.NAME, TO_GODOWN_ID, BILL_NO, TOTAL FROM BILL B LEFT JOIN "
                + "LEDGER L ON L.ID = PARTY_ID WHERE BTYPE = ? ORDER BY B.ID DESC FETCH FIRST ROW ONLY", btype).get(0);
        assertEquals("Saved bill no " + bill[3] + ".", f.L_Message.getText());
        // A COUNTER bill stores the Cash ledger as its party. Other screens store Ravi only when
        // needsParty is set, and a null party otherwise.
        assertEquals(btype.equals("COUNTER") ? "Cash" : f.needsParty ? "Ravi" : null, bill[1]);
        assertEquals(btype.equals("TRANSFER"), bill[2] != null);
        assertEquals(2 * rate, bill[4]);
        assertEquals(1, TestCompany.rows("SELECT * FROM BILL_ITEM WHERE BILL_ID = ? AND QTY = 2 AND RATE = ?",
                bill[0], rate).size());
        List<Object[]> v = TestCompany.rows("SELECT D.NAME || ' ' || C.NAME, V.ID FROM VOUCHER V JOIN LEDGER D ON "
                + "D.ID = DR_LEDGER JOIN LEDGER C ON C.ID = CR_LEDGER WHERE BILL_ID = ? AND VTYPE = ? AND AMOUNT = ?",
                bill[0], btype, 2 * rate);
        assertEquals(voucher, v.isEmpty() ? null : v.get(0)[0]);
        // The expected SYNC rows are two without a voucher (the bill and its one line) and three
        // with one. When there is no voucher, 0 is bound as the voucher id.
        assertEquals(voucher == null ? 2 : 3, TestCompany.rows("SELECT * FROM SYNC WHERE TABLE_NAME = 'BILL' AND ROW_ID = ? "
                + "OR TABLE_NAME = 'BILL_ITEM' AND ROW_ID IN (SELECT ID FROM BILL_ITEM WHERE BILL_ID = ?) "
                + "OR TABLE_NAME = 'VOUCHER' AND ROW_ID = ?", bill[0], bill[0], v.isEmpty() ? 0 : v.get(0)[1]).size());
    }

    @Test
    void purchaseTotalsTakeTaxAndTcsFromThePreferencesAndNumberBillsByType() throws Exception {
        // The rates go straight into the in-memory PREFERENCE_LIST, not the PREFERENCE table. The
        // Purchase screen built next shows 10 as its tax rate.
        Preference.PREFERENCE_LIST.put("TAX_RATE", "10");
        Preference.PREFERENCE_LIST.put("TCS_RATE", "1");
        Purchase f = new Purchase();
        pick(f.CB_Party, "Ravi");
        line(f, "Rum", "3");
        line(f, "Gin", "2");
        f.TF_Rebate.setText("5");
        // The expected bill number is taken before saving, because numbering is per BTYPE.
        // COALESCE gives 1 when no purchase exists yet.
        Object no = TestCompany.rows("SELECT COALESCE(MAX(BILL_NO), 0) + 1 FROM BILL WHERE BTYPE = 'PURCHASE'").get(0)[0];
        f.BtnSave.doClick();
        Preference.loadPrefList();
        Object[] b = TestCompany.rows("SELECT B.AMOUNT, TAX, TCS, REBATE, TOTAL, V.AMOUNT FROM BILL B JOIN VOUCHER V "
                + "ON V.BILL_ID = B.ID WHERE BTYPE = 'PURCHASE' AND BILL_NO = ?", no).get(0);
        // Worked through: 3 × 80 + 2 × 40 = 320, and tax at 10% is 32. TCS at 1% of 352 is 3.52.
        // The total is 352 + 3.52 − 5 rebate = 350.52, and the voucher carries the same amount.
        assertEquals("320.0 32.0 3.52 5.0 350.52 350.52", b[0] + " " + b[1] + " " + b[2] + " " + b[3] + " " + b[4] + " " + b[5]);
        assertEquals("10", f.TF_Tax.getText());
    }

    @Test
    void incompleteBillsAreRefusedAndNothingIsSaved() throws Exception {
        // Each refusal is checked by its message; at the end the BILL count must equal this
        // starting count.
        long before = bills();
        Sale sale = new Sale();
        pick(sale.CB_Party, "Ravi");
        sale.BtnSave.doClick();
        assertEquals("Add at least one line.", sale.L_Message.getText());
        // "two" is refused when the line is added, so the bill still has no line at that point.
        line(sale, "Rum", "two");
        assertEquals("Qty and rate must be positive numbers.", sale.L_Message.getText());
        line(sale, "Rum", "1");
        // Clearing the party after a valid line has been added lets the save reach the party
        // check.
        sale.CB_Party.setSelectedIndex(-1);
        sale.BtnSave.doClick();
        assertEquals("Choose the party.", sale.L_Message.getText());
        GodownTransfer transfer = new GodownTransfer();
        // The godown combos are left as the screen builds them, and the transfer is refused.
        line(transfer, "Rum", "1");
        transfer.BtnSave.doClick();
        assertEquals("Choose two different godowns.", transfer.L_Message.getText());
        Purchase purchase = new Purchase();
        pick(purchase.CB_Party, "Ravi");
        line(purchase, "Gin", "1");
        purchase.TF_Tcs.setText("x");
        purchase.BtnSave.doClick();
        assertEquals("Tax, TCS and rebate must be numbers.", purchase.L_Message.getText());
        assertEquals(before, bills());
    }
}
