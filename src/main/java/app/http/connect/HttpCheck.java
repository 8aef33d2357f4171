/*
 * Reports whether the CRM server answers with a positive SUCCESS; an unreachable server yields
 * SUCCESS 0 and so reads as no connection.
 */
package app.http.connect;

import app.http.urls.CommonUrls;

public class HttpCheck {

    /**
     * True when the CRM server answers.
     */
    public boolean hasInternet() {
        JSONParser parser = new JSONParser(new Http_Get().setUrl(CommonUrls.CRM_SERVER).getJSON());
        parser.parse();
        return parser.getIntSuccess() > 0;
    }
}
