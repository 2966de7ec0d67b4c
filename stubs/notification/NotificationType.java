/*
 * Stand-in for the device-management (FOTA) client's notification types (the client library is not part of this tree). The
 * client's own types are not known here; the stand-in has only the two "none" types, which are
 * never shown.
 */
package notification;

public enum NotificationType {
    XUI_INDICATOR_NONE(NotificationGroup.NONE),
    XUI_INDICATOR_UPDATE_RESULT_NONE(NotificationGroup.NONE),
    // The download-progress and copy-failed indicators (only compared against here; the stand-in posts none).
    XUI_INDICATOR_DOWNLOAD_PROGRESS(NotificationGroup.NONE),
    XUI_INDICATOR_COPY_FAILED(NotificationGroup.NONE),
    XUI_INDICATOR_DOWNLOAD_RETRY_CONFIRM(NotificationGroup.NONE);

    public final NotificationGroup group;

    NotificationType(NotificationGroup group) {
        this.group = group;
    }
}
