/*
 * Fetches a URL and returns the body as text; its call() also serves Http_Post, which passes a
 * form so that it is posted instead. Any exception, timeouts included, is printed and turned into
 * a JSON text with SUCCESS 0, so callers handle a lost server the same way as a refusal.
 */
package app.http.connect;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks a server and answers its JSON; a call that fails answers SUCCESS 0.
 */
public class Http_Get {

    String url;

    public Http_Get setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getJSON() {
        return call(url, null);
    }

    /**
     * Posts the form when there is one, else gets.
     */
    static String call(String url, String form) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Three seconds to connect and five to read limit how long a dead server can hold the
            // calling thread.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(5000);
            if (form != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // setDoOutput turns the request into a POST, and the form is written in UTF-8
                // before the answer is read.
                conn.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception ex) {
            System.out.println("Server not reached: " + ex.toString());
            return "{\"SUCCESS\":0}";
        }
    }
}
