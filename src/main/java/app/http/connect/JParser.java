package app.http.connect;

/* Placeholder until its issue fills it. */
public class JParser<T> {

    public JParser(Class<T> type) {
    }

    public JParser<T> setString(String json) {
        return this;
    }

    public int getIntSuccess() {
        return 0;
    }

    public T getModel() {
        return null;
    }
}
