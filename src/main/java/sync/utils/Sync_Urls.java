/*
 * Constant endpoint URLs, where the save URL is the server base with "/req/save" appended.
 */
package sync.utils;

public interface Sync_Urls {
    public static String SYNC_SERVER = "http://sync.example:8080/tipple/v01";
    public static String SEND_DATA_TO_SERVER = SYNC_SERVER+"/req/save";
}
