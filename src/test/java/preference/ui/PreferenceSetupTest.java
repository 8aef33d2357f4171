/*
 * Edits rows 0 and 1 of the preference model, taken here as TAX_RATE and TCS_RATE, and saves. A
 * blank TCS_RATE refuses the whole save, so TAX_RATE stays 0 in the table. A full save puts both
 * values into Preference.PREFERENCE_LIST.
 */
package preference.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import preference.models.Preference;

import support.TestCompany;

class PreferenceSetupTest {

    @Test
    void savedValueReachesThePreferenceList() throws Exception {
        TestCompany.open(73);
        Preference_Setup_Inv f = new Preference_Setup_Inv();
        f.model.setValueAt("12.5", 0, 1);
        f.model.setValueAt(" ", 1, 1);
        f.BtnSave.doClick();
        assertEquals("Enter a value for TCS_RATE.", f.L_Message.getText());
        // VALUE is quoted because it is an SQL reserved word.
        assertEquals("0", TestCompany.rows("SELECT \"VALUE\" FROM PREFERENCE WHERE NAME = 'TAX_RATE'").get(0)[0]);

        f.model.setValueAt("1", 1, 1);
        f.BtnSave.doClick();
        assertEquals("12.5", Preference.PREFERENCE_LIST.get("TAX_RATE"));
        assertEquals("1", Preference.PREFERENCE_LIST.get("TCS_RATE"));
    }
}
