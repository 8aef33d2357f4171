package app.http.connect;

import app.http.urls.CommonUrls;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * The form of a row query: TABLE, COLUMNS, FILTER with ? marks and their VALUES as a JSON array.
 */
public class MySQLQuery {

    Map param = new HashMap();

    public MySQLQuery(String table) {
        param.put("TABLE", table);
    }

    public MySQLQuery selectAll() {
        param.put("COLUMNS", "*");
        return this;
    }

    public MySQLQuery filter(String filter, Object[] values) {
        param.put("FILTER", filter);
        // The values go as one JSON array text, in the order of the ? marks.
        param.put("VALUES", new JSONArray(values).toString());
        return this;
    }

    public Map getParam() {
        return param;
    }

    /**
     * Asks the CRM server for the first matching row.
     */
    public String getRow() {
        // A failed call answers SUCCESS 0 with no DATA.
        return new Http_Post().setUrl(CommonUrls.GET_ROW).setData(param).getJSON();
    }
}
