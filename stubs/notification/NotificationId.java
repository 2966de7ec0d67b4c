/*
 * Stand-in for the device-management (FOTA) client's notification ids (the client library is not part of this tree). The
 * client's own ids are not known here; the stand-in has the placeholder id and the primary id.
 * No type is ever posted under an id, so getType() answers XUI_INDICATOR_NONE.
 */
package notification;

import com.accessorydm.service.XDMJobService;

public enum NotificationId {
    XDM_NOTIFICATION_ID_NONE,
    XDM_NOTIFICATION_ID_PRIMARY;

    /** The client service that posts and cancels the notifications. */
    public Class<?> getServiceClass() {
        return XDMJobService.class;
    }

    /** The type currently shown under this id. */
    public NotificationType getType() {
        return NotificationType.XUI_INDICATOR_NONE;
    }
}
