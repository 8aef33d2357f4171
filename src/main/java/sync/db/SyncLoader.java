package sync.db;

import java.util.HashMap;

/* Placeholder until its issue fills it. */
public class SyncLoader {

    public HashMap getData() {
        return new HashMap();
    }

    public long getSyncId() {
        return 0;
    }
}
