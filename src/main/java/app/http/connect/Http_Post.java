package app.http.connect;

import java.util.Map;

/* Placeholder until its issue fills it. */
public class Http_Post {

    public Http_Post setUrl(String url) {
        return this;
    }

    public Http_Post setData(Map data) {
        return this;
    }

    public String getJSON() {
        return "{\"SUCCESS\":0}";
    }
}
