package conf;

import java.awt.Color;

/**
 * Values the whole program shares: the signed-up user, the default company and its database.
 */
public class Application {

    public static String APP_NAME = "";
    public static String USERNAME = "ADMIN";
    /**
     * This stays 0 until sign-in sets it. Register__Company sends it as CONTACT_ID.
     */
    public static long PEASX_USER_ID = 0;
    public static String VALID_TILL = "";
    public static long COMPANY_ID = 0;
    public static String HOST = "localhost";
    public static String USE_LOGIN = "NO";
    public static String FISCAL_YEAR = "";
    /**
     * Together with FISCAL_YEAR this names the database, for example data/42/2026-27.
     */
    public static String DATA_LOCATION = "";
    public static Color FRAME_TRANSPARENT = new Color(240, 240, 240, 100);
}
