package Company.localdb;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.models.CompanyDetail;

public class CompanyData {

    /**
     * The default company of the settings database.
     */
    public static CompanyDetail getCompany() {
        // A new DB__CompanyConfig is made on every call, so nothing is cached here.
        return new DB__CompanyConfig().getDefaultCompany();
    }
}
