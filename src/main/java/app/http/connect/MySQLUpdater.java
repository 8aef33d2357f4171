package app.http.connect;

import java.util.HashMap;
import java.util.Map;

/* Placeholder until its issue fills it. */
public class MySQLUpdater {

    public MySQLUpdater(String table) {
    }

    public MySQLUpdater setColumns(Map columns) {
        return this;
    }

    public MySQLUpdater setParams(Map params) {
        return this;
    }

    public Map getParams() {
        return new HashMap();
    }
}
