package app_config.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.sqlite.db.DB__CompanyConfig;

import conf.Application;

import org.junit.jupiter.api.Test;

import support.TestCompany;

/**
 * Checks that app setup refuses a blank host. Once saved, the setup changes the stored login
 * setting but not the running one, which changes only when the default company's data is applied
 * again, as at a start.
 */
class AppSetupTest {

    @Test
    void savedSettingsApplyAtTheNextStart() throws Exception {
        TestCompany.open(72);
        App_Setup f = new App_Setup();
        // A host of a single space counts as blank.
        f.TF_Host.setText(" ");
        f.CB_Login.setSelectedItem("YES");
        f.BtnSave.doClick();
        assertEquals("Enter the database host.", f.L_Message.getText());
        DB__CompanyConfig config = new DB__CompanyConfig();
        assertEquals("NO", config.getDefaultCompany().getUseLogin());

        f.TF_Host.setText("localhost");
        f.BtnSave.doClick();
        assertEquals("NO", Application.USE_LOGIN);
        config.setAppData(config.getDefaultCompany());
        assertEquals("YES", Application.USE_LOGIN);
    }
}
