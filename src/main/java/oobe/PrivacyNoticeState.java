/*
 * Static map table and path, both null until first assigned.
 */
package oobe;

public abstract class PrivacyNoticeState {
    public static String mapTable = null;
    public static String path = null;
}
