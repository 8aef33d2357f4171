package accounts.v2.account.ledger.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import support.TestCompany;

/**
 * Saves a ledger through the new-ledger screen on company 61. A non-numeric opening balance is
 * refused first, and then an opening of 250 Cr is saved.
 */
class Ledger_NewTest {

    @Test
    void savesLedgerWithCreditOpeningAndSyncRow() throws Exception {
        TestCompany.open(61);
        Ledger_New l = new Ledger_New();
        l.TF_Name.setText("Wholesaler");
        l.CB_Group.setSelectedItem("Sundry Creditors");
        l.TF_Opening.setText("x");
        l.BtnSave.doClick();
        assertEquals("Opening balance must be a number, 0 or more.", l.L_Message.getText());
        l.TF_Opening.setText("250");
        l.CB_DrCr.setSelectedItem("Cr");
        l.BtnSave.doClick();
        assertEquals("Ledger saved: Wholesaler", l.L_Message.getText());
        Object[] row = TestCompany.rows("SELECT G.NAME, L.OPENING_BALANCE, S.TABLE_NAME FROM LEDGER L "
                + "JOIN LEDGER_GROUP G ON G.ID = L.GROUP_ID JOIN SYNC S ON S.ROW_ID = L.ID WHERE L.NAME = ?",
                "Wholesaler").get(0);
        // The credit opening of 250 is stored as -250.0. The join with SYNC shows that the save
        // also wrote a sync row naming the LEDGER table.
        assertEquals("Sundry Creditors -250.0 LEDGER", row[0] + " " + row[1] + " " + row[2]);
    }
}
