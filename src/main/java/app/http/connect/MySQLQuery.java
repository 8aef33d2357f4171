package app.http.connect;

import java.util.HashMap;
import java.util.Map;

/* Placeholder until its issue fills it. */
public class MySQLQuery {

    public MySQLQuery(String table) {
    }

    public MySQLQuery selectAll() {
        return this;
    }

    public MySQLQuery filter(String filter, Object[] values) {
        return this;
    }

    public Map getParam() {
        return new HashMap();
    }
}
