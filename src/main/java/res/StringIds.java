package res;

import com.samsung.accessory.paranmgr.R;

/**
 * String resource ids read by the software-update and service-setup code.
 * Each field reads the number that aapt gives the resource (R.string), so it always names the packaged
 * resource; names that the first-commit id classes number are pinned to those numbers in
 * res/values/public.xml. The fields are not final, like the other id classes.
 */
public abstract class StringIds {
    public static int STR_ACCESSORY_CURRENT_VERSION = R.string.STR_ACCESSORY_CURRENT_VERSION;
    public static int STR_ACCESSORY_DOWNLOAD_COULDNT_COMPLETE_DOWNLOAD_TITLE = R.string.STR_ACCESSORY_DOWNLOAD_COULDNT_COMPLETE_DOWNLOAD_TITLE;
    public static int STR_ACCESSORY_DOWNLOAD_FAILED_WIFI_DISCONNECTED = R.string.STR_ACCESSORY_DOWNLOAD_FAILED_WIFI_DISCONNECTED;
    public static int STR_ACCESSORY_INSTALL_CONFIRM_SCHEDULED_TIMEPICKER_SET_TIME_TOAST_TEXT = R.string.STR_ACCESSORY_INSTALL_CONFIRM_SCHEDULED_TIMEPICKER_SET_TIME_TOAST_TEXT;
    public static int STR_ACCESSORY_PROGRESS_TIME_LEFT = R.string.STR_ACCESSORY_PROGRESS_TIME_LEFT;
    public static int STR_BTN_CANCEL = R.string.STR_BTN_CANCEL;
    public static int STR_BTN_CONTINUE = R.string.STR_BTN_CONTINUE;
    public static int STR_BTN_OK = R.string.STR_BTN_OK;
    public static int STR_BTN_WIFI_SETTINGS = R.string.STR_BTN_WIFI_SETTINGS;
    public static int STR_COMMON_MEGA_BYTE = R.string.STR_COMMON_MEGA_BYTE;
    public static int firebase_database_url = R.string.firebase_database_url;
    public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;
    public static int google_storage_bucket = R.string.google_storage_bucket;
    public static int project_id = R.string.project_id;
}
