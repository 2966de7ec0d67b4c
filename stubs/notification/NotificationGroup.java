/*
 * Stand-in for the device-management (FOTA) client's notification groups (the client library is not part of this tree):
 * each group of notification types is shown under one notification id.
 */
package notification;

public enum NotificationGroup {
    NONE(NotificationId.XDM_NOTIFICATION_ID_NONE);

    private final NotificationId notificationId;

    NotificationGroup(NotificationId notificationId) {
        this.notificationId = notificationId;
    }

    public NotificationId getNotificationId() {
        return notificationId;
    }
}
