package app.http.connect;

/* Placeholder until its issue fills it. */
public class JSONParser {

    public JSONParser(String json) {
    }

    public void parse() {
    }

    public int getIntSuccess() {
        return 0;
    }
}
