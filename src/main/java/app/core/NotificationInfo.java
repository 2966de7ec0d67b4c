package app.core;

/**
 * The pending server notification kept in the notification table: the app it is for, its UI
 * mode, the session and server ids, the operation mode and the job that handles it.
 */
public class NotificationInfo {
    public int appId;
    public int uiMode;
    public String sessionId;
    public String serverId;
    public int opMode;
    public int jobId;
}
