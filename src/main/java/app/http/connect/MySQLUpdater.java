package app.http.connect;

import app.http.urls.CommonUrls;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The form of an insert or update: TABLE, COLUMNS (the values) and PARAMS (the row to update),
 * both as JSON objects.
 */
public class MySQLUpdater {

    Map params = new HashMap();

    public MySQLUpdater(String table) {
        params.put("TABLE", table);
    }

    public MySQLUpdater setColumns(Map columns) {
        // Each map is sent as JSON object text.
        params.put("COLUMNS", new JSONObject(columns).toString());
        return this;
    }

    public MySQLUpdater setParams(Map where) {
        params.put("PARAMS", new JSONObject(where).toString());
        return this;
    }

    public Map getParams() {
        return params;
    }

    /**
     * Inserts on the CRM server; the new row's ID, 0 when refused.
     */
    public long insert() {
        return send(CommonUrls.INSERT, "ID");
    }

    /**
     * The count of rows updated on the CRM server.
     */
    public long update() {
        return send(CommonUrls.UPDATE, "SUCCESS");
    }

    /**
     * The answer's key is read as a number.
     */
    private long send(String url, String key) {
        JSONParser parser = new JSONParser(new Http_Post().setUrl(url).setData(params).getJSON());
        parser.parse();
        // A missing key, as in the SUCCESS 0 of a failed call, gives 0.
        return parser.obj.optLong(key);
    }
}
