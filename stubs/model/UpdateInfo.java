/*
 * Stand-in for the device-management (FOTA) client's update record (the client library is not part
 * of this tree).
 */
package model;

/**
 * One finished software update of the earbuds, as kept in the update history: when it
 * finished (ms since the epoch), the firmware version and model it was for, the server result
 * code ("200" for success) and the size of the delta package in bytes.
 */
public class UpdateInfo {
    public long date;
    public String firmwareVersion;
    public String modelName;
    public String resultCode;
    public long deltaSize;
}
