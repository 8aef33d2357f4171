/*
 * Three global mutable boolean flags, each starting false, that any class can read or set.
 */
package sync.utils;

public class Push_Config {
    public static boolean DATABASE_FOUND = false;
    public static boolean TABLE_CHECKED = false;
    public static boolean VIEW_CHECKED = false;
}
