package app.http.connect;

/* Placeholder until its issue fills it. */
public class HttpCheck {

    public boolean hasInternet() {
        return false;
    }
}
