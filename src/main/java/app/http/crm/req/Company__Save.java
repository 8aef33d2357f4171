/*
 * Stamps the current local date and time, as ISO text, as LAST_LOGIN on the server's COMPANIES row
 * whose ID is Application.COMPANY_ID.
 */
package app.http.crm.req;

import app.http.connect.MySQLUpdater;

import conf.Application;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * The company's COMPANIES row on the CRM server.
 */
public class Company__Save {

    public void updateLastLogin() {
        Map cols = new HashMap();
        cols.put("LAST_LOGIN", LocalDateTime.now().toString());
        Map where = new HashMap();
        where.put("ID", Application.COMPANY_ID);
        new MySQLUpdater("COMPANIES").setColumns(cols).setParams(where).update();
    }
}
