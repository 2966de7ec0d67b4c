package app.notification;

import com.samsung.accessory.paranmgr.R;

/**
 * Fixed configuration of the notification alerts read out on the earbuds.
 * <p>
 * The six fixed entries of the alert app list are, by index: 0 incoming call, 1 missed call,
 * 2 alarm, 3 calendar, 4 messages, 5 email. Entries 0 and 1 are keys rather than packages;
 * 2 to 5 are the phone's own apps. The same six keys name the entries' settings
 * ({@link #keys}, {@link #KEYS}), the entries that need a permission ({@link #permissionKeys}:
 * 1 phone and contacts, 3 calendar, 4 and 5 notification access) and the entries handled apart
 * from other apps ({@link #specialApps}).
 */
public final class AlertAppConfig {

    /** Alarm (clock) app, whose alarm broadcasts are announced. */
    public static final String packageName = "com.sec.android.app.clockpackage";

    public static final String emailPackage = "com.samsung.android.email.provider";

    public static final String[] packageNames = {
            "incoming call",
            "missed call",
            packageName,
            "com.samsung.android.calendar",
            "com.samsung.android.messaging",
            emailPackage,
    };

    public static final String[] keys = packageNames;
    public static final String[] KEYS = packageNames;
    public static final String[] permissionKeys = packageNames;
    public static final String[] specialApps = packageNames;

    /** Labels of the six fixed entries. */
    public static final int[] labels = {
            R.string.notification_incoming_call,
            R.string.notification_missed_call,
            R.string.notification_alarm,
            stringId("notification_calendar"),
            stringId("notification_messages"),
            R.string.notification_email,
    };

    /** Names of the permissions entries need, by entry index (1 phone, 3 calendar). */
    public static final int[] permissionNameResIds = {
            0,
            stringId("permission_phone"),
            0,
            stringId("permission_calendar"),
            0,
            0,
    };

    /** Prefix of the stored on/off state of each alert app (followed by its key). */
    public static final String CONFIG_KEY = "preference_notification.app_state.";

    /** Notifications of these apps always alert, whatever their sound and vibration settings. */
    public static final String[] alwaysAlertPackages = {
            "com.samsung.android.messaging",
            "com.google.android.apps.messaging",
            "com.android.mms",
            emailPackage,
    };

    /** Notifications of this app itself are never forwarded, nor those of its dual copy. */
    public static final String ignoredPackage = "com.samsung.accessory.paranmgr";
    public static final String ignoredDualPackage = ignoredPackage + "_DUAL";

    /** App whose notification titles carry a message count, stripped before reading out. */
    public static final String titleParsingPackage = "com.whatsapp";

    /** Additional users (dual messenger and secure folder profiles) whose apps are listed. */
    public static final Integer[] userIds = {95, 150, 151, 152, 153};

    /** Sizes (dp) of app icons: list icon, then larger previews. */
    public static final Integer[] iconSizes = {40, 48, 56};

    private AlertAppConfig() {
    }

    /**
     * Id of a string resource that the build may not define yet; 0 when it is absent (the
     * entries using it are then skipped or shown without a label).
     */
    private static int stringId(String name) {
        try {
            return R.string.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
