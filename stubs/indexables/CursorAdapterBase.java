/*
 * Stand-in for the search indexables contract of the phone's Settings app (the vendor's
 * SearchIndexablesContract): the columns of the raw-data and site-map cursors an app hands to the
 * Settings search.
 */
package indexables;

public final class CursorAdapterBase {
    /** 16 columns; an app's raw-data rows fill them by index. */
    public static final String[] RAW_COLUMNS = {
            "rank", "title", "summaryOn", "summaryOff", "entries", "keywords", "screenTitle", "className",
            "iconResId", "intentAction", "intentTargetPackage", "intentTargetClass", "key", "user_id",
            "payload_type", "payload"
    };

    /** 4 columns: the parent screen and the child screen it links to. */
    public static final String[] SITE_MAP_COLUMNS = {"parent_class", "parent_title", "child_class", "child_title"};

    /** The paths the Settings search queries. */
    public static final String PATH_RAW = "raw";
    public static final String PATH_SITE_MAP_PAIRS = "site_map_pairs";
    public static final String PATH_FINGERPRINT = "fingerprint";

    private CursorAdapterBase() {
    }
}
