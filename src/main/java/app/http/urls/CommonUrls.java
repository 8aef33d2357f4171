package app.http.urls;

import java.time.LocalDate;

/**
 * Addresses of the CRM and sync servers.
 */
public interface CommonUrls {

    /**
     * Every CRM address below is built on this base, so changing it moves them all.
     */
    public static final String CRM_SERVER = "http://crm-server.example:8080/crm";
    public static final String SYNC_SERVER = "http://sync.example:8080";
    public static final String GET_ROW = CRM_SERVER + "/db/get_row";
    public static final String INSERT = CRM_SERVER + "/db/insert";
    public static final String UPDATE = CRM_SERVER + "/db/update";
    public static final String RENEW_SUBSCRIPTION = CRM_SERVER + "/subscription/renew";
    /**
     * The backup addresses are on the sync server, not the CRM server.
     */
    public static final String BACKUP_UPLOAD = SYNC_SERVER + "/backup/upload";
    public static final String RESTORE_DATA = SYNC_SERVER + "/backup/restore";

    /**
     * The end of the 30-day trial that starts at sign-up.
     */
    public static final String DEFAULT_VALIDITY = LocalDate.now().plusDays(30).toString();
}
