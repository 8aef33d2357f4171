package app.http.connect;

/* Placeholder until its issue fills it. */
public class Http_Get {

    public Http_Get setUrl(String url) {
        return this;
    }

    public String getJSON() {
        return "{\"SUCCESS\":0}";
    }
}
