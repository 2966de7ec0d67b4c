/*
 * Holds the two column names used as query keys.
 */
package app.provider2;

public final class QueryKeys {
    public static final String[] KEYS = new String[]{"keyField", "keyValue"};
}
