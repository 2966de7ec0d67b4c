/*
 * Stand-in for the device-management (FOTA) client's notification types (the client library is not part of this tree). The
 * client's own types are not known here; the stand-in has only the two "none" types, which are
 * never shown.
 */
package notification;

public enum NotificationType {
    XUI_INDICATOR_NONE(NotificationGroup.NONE),
    XUI_INDICATOR_UPDATE_RESULT_NONE(NotificationGroup.NONE);

    public final NotificationGroup group;

    NotificationType(NotificationGroup group) {
        this.group = group;
    }
}
