/*
 * Keeps an answer's text and, after parse(), its JSON object; text that is not a JSON object is
 * printed and leaves the earlier object, empty at first.
 */
package app.http.connect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server answer: SUCCESS (0 = no) and DATA.
 */
public class JSONParser {

    String json;
    JSONObject obj = new JSONObject();

    public JSONParser(String json) {
        this.json = json;
    }

    public void parse() {
        try {
            obj = new JSONObject(json);
        } catch (JSONException ex) {
            System.out.println("Not an answer: " + json);
        }
    }

    public int getIntSuccess() {
        // A missing or non-numeric SUCCESS reads as 0.
        return obj.optInt("SUCCESS");
    }
}
