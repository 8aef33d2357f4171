/*
 * Turns a map into a URL-encoded form and posts it through Http_Get.call, returning the server's
 * answer text or the SUCCESS 0 text on failure.
 */
package app.http.connect;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts a map as a form and answers the server's JSON.
 */
public class Http_Post {

    String url;
    Map data = new HashMap();

    public Http_Post setUrl(String url) {
        this.url = url;
        return this;
    }

    public Http_Post setData(Map data) {
        this.data = data;
        return this;
    }

    public String getJSON() {
        StringBuilder form = new StringBuilder();
        for (Object key : data.keySet()) {
            // Each pair is encoded in UTF-8 and joined by &; keys and values are turned to text
            // first, so a null value is sent as the word null.
            form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode("" + key, StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode("" + data.get(key), StandardCharsets.UTF_8));
        }
        return Http_Get.call(url, form.toString());
    }
}
