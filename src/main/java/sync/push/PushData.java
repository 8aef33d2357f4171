/*
 * Sends one pending sync record to the server. When the reply's SUCCESS is positive, it deletes
 * that record locally by its sync id so the record is not sent again.
 */
package sync.push;

import app.http.connect.Http_Post;

import java.util.HashMap;

import org.json.JSONObject;

import sync.db.SyncSave;
import sync.utils.Sync_Urls;

public class PushData implements Sync_Urls {

    HashMap map;

    public PushData(HashMap map, long synId) {
        this.map = map;
        this.synId = synId;
    }

    long synId = 0;
    boolean ok = false;

    public boolean push() {

        Http_Post hpost = new Http_Post()
                .setUrl(SEND_DATA_TO_SERVER)
                .setData(map);

        String response = hpost.getJSON();
        // A non-JSON reply throws an unchecked JSONException to the caller.
        JSONObject json = new JSONObject(response);
        long success = json.getLong("SUCCESS");

        if (success > 0) {
            new SyncSave().deleteSync(synId);
            return true;
        } else {
            return false;
        }
    }
}
