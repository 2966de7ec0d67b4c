/*
 * Stand-in for the device-management (FOTA) client's UI events (the client library is not part of this tree); only the
 * events this app sends.
 */
package fotadef;

public enum UiEventType {
    XUI_DL_CONNECT_FAILED,
    XUI_DL_COPY_IN_PROGRESS,
    XUI_DL_DOWNLOAD_IN_PROGRESS,
    XUI_DL_DOWNLOAD_START_CONFIRM,
    XUI_DM_ACCESSORY_FAILED_ACCESSORY_UNCOUPLED
}
