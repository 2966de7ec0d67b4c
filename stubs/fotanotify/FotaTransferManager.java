/*
 * Stand-in for the device-management (FOTA) client's notification type (the client library is not
 * part of this tree): each type has an icon, a text and may add to the notification builder.
 * The client's own types are not known here, so this stand-in declares none.
 */
package fotanotify;

import androidx.core.app.NotificationCompat;

public enum FotaTransferManager {
    ;

    /** Small icon of a notification type. */
    public interface Icon {
        int resolveIcon();
    }

    public final Icon icon;
    private final String text;

    FotaTransferManager(Icon icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    /** Content text of the notification. */
    public String describe() {
        return text;
    }

    /** Adds the type's own parts (actions, progress) to the builder and returns it. */
    public NotificationCompat.Builder decorate(NotificationCompat.Builder builder) {
        return builder;
    }
}
