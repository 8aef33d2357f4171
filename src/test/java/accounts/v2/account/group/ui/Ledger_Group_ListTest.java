package accounts.v2.account.group.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import support.TestCompany;

class Ledger_Group_ListTest {

    @Test
    void addsGroupWithNatureAndListsIt() throws Exception {
        TestCompany.open(62);
        Ledger_Group_List g = new Ledger_Group_List();
        assertEquals(12, g.model.getRowCount());
        g.TF_Name.setText("Excise Duty");
        g.CB_Nature.setSelectedItem("LIABILITY");
        g.BtnSave.doClick();
        assertEquals(13, g.model.getRowCount());
        assertEquals("LIABILITY", TestCompany.rows("SELECT NATURE FROM LEDGER_GROUP WHERE NAME = ?", "Excise Duty")
                .get(0)[0]);
    }
}
