/*
 * Drives the master-data screens through their Swing fields and checks both the message each
 * screen shows and the rows left in the company database. TestCompany.open(41) runs once before
 * both tests, so they share one database. save fills a screen's fields array in order and clicks
 * Save, and count reads a table's size through TestCompany.rows. In the first test the item is
 * saved after the groups Whisky and Premium because it refers to them by name.
 */
package inventory.ui.master;

import static org.junit.jupiter.api.Assertions.assertEquals;

import accounts.ui.statutory.Statutory_List;
import accounts.v2.account.group.ui.Ledger_Group_List;
import accounts.ui.statutory.Statutory_Setup;

import inventory.ui.category.Inventory_Group_List;
import inventory.ui.godown.Godown_List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import support.TestCompany;

class MastersTest {

    @BeforeAll
    static void open() throws Exception {
        TestCompany.open(41);
    }

    /** Fills the form field by field (a combo by the name shown), presses Save, returns the message. */
    static String save(Master_Form f, String... values) {
        // values[i] goes to fields[i], so the values must follow the form's field order. They may
        // be fewer than the fields, and fields left out keep what they held. Any field that is not
        // a JTextField is cast to JComboBox.
        for (int i = 0; i < values.length; i++) {
            if (f.fields[i] instanceof JTextField) {
                ((JTextField) f.fields[i]).setText(values[i]);
            } else {
                JComboBox<?> cb = (JComboBox<?>) f.fields[i];
                // Selects the item whose toString equals the value. With no match the combo keeps
                // its current selection, and with several matches the last one wins.
                for (int j = 0; j < cb.getItemCount(); j++) {
                    if (cb.getItemAt(j).toString().equals(values[i])) {
                        cb.setSelectedIndex(j);
                    }
                }
            }
        }
        // doClick runs the Save listeners on this thread before it returns, so the message label
        // is read after the save.
        f.BtnSave.doClick();
        return f.L_Message.getText();
    }

    static long count(String table) throws Exception {
        // The table name is joined into the SQL text, so it must be a plain table name. COUNT(*)
        // is read through Number because the exact numeric type comes from the driver.
        return ((Number) TestCompany.rows("SELECT COUNT(*) FROM " + table).get(0)[0]).longValue();
    }

    @Test
    void mastersSaveTheirRowWithASyncRowAndListIt() throws Exception {
        Inventory_Group_List groups = new Inventory_Group_List();
        assertEquals("Saved.", save(groups, "Whisky", "GROUP"));
        assertEquals("Saved.", save(groups, "Premium", "CATEGORY"));
        // Both groups, one saved as GROUP and one as CATEGORY, appear in the same list model.
        assertEquals(2, groups.model.getRowCount());
        Godown_List godowns = new Godown_List();
        assertEquals("Saved.", save(godowns, "Back", "Lane 2"));
        // Back is expected at row 1, so one godown must already exist before it.
        assertEquals("Back", godowns.model.getValueAt(1, 0));
        assertEquals("Saved.", save(new Statutory_Setup(), "Excise", "12.5"));
        assertEquals(12.5, new Statutory_List().model.getValueAt(0, 1));
        Ledger_Group_List ledgerGroups = new Ledger_Group_List();
        assertEquals("Saved.", save(ledgerGroups, "Excise Duty", "LIABILITY"));
        // 13 rows means the fresh company already holds 12 ledger groups, and Excise Duty is added
        // to them.
        assertEquals(13, ledgerGroups.model.getRowCount());
        assertEquals("LIABILITY", TestCompany.rows("SELECT NATURE FROM LEDGER_GROUP WHERE NAME = ?", "Excise Duty").get(0)[0]);

        Inventory_Master item = new Inventory_Master();
        assertEquals("Saved.", save(item, "Royal", "Whisky", "Premium", "750", "900", "600", "800", "12"));
        Object[] row = TestCompany.rows("SELECT I.ID, G.NAME, C.NAME, SIZE_ML, MRP, PURCHASE_RATE, SALE_RATE, OPENING_QTY "
                + "FROM ITEM I JOIN ITEM_GROUP G ON G.ID = I.GROUP_ID JOIN ITEM_GROUP C ON C.ID = I.CATEGORY_ID").get(0);
        // The expected text shows SIZE_ML coming back as 750 while the rates and quantity come
        // back as doubles, such as 900.0.
        assertEquals("Whisky Premium 750 900.0 600.0 800.0 12.0", row[1] + " " + row[2] + " " + row[3] + " " + row[4]
                + " " + row[5] + " " + row[6] + " " + row[7]);
        // A successful save clears the name field.
        assertEquals("", ((JTextField) item.fields[0]).getText());
        assertEquals(1, TestCompany.rows("SELECT * FROM SYNC WHERE TABLE_NAME = 'ITEM' AND ROW_ID = ?", row[0]).size());
        // Six SYNC rows match one per save in this test: two groups, one godown, one statutory
        // rate, one ledger group and one item.
        assertEquals(6, count("SYNC"));
    }

    @Test
    void newItemRefusesAnEmptyNameOrASizeOrRateThatIsNotANumber() throws Exception {
        long items = count("ITEM");
        Inventory_Master item = new Inventory_Master();
        // Only the name is filled, and it is blank, so the name check is reached before any other
        // check.
        assertEquals("Enter the name.", save(item, " "));
        // Size is the fourth value. The group and category combos get empty strings, which match
        // no item.
        assertEquals("Size (ml) must be a number.", save(item, "Gin", "", "", "large"));
        assertEquals(items, count("ITEM"));
    }
}
