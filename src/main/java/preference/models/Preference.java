package preference.models;

import java.util.HashMap;

import preference.db.PreferenceLoader;

/**
 * The PREFERENCE rows of the company database, by name.
 */
public class Preference {

    public static HashMap<String, String> PREFERENCE_LIST = new HashMap<>();

    public static void loadPrefList() {
        // Replaces the map whole, so after a failed load it holds only the rows read, possibly
        // none.
        PREFERENCE_LIST = new PreferenceLoader().getPrefList();
    }
}
