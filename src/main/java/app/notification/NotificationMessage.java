/*
 * Immutable, serializable record of one posted notification: its type, source package, app name,
 * channel, key and post time. It also has a method that writes a summary of these fields to the
 * debug log.
 */
package app.notification;

import app.galteto.log.AppLog;

import java.io.Serializable;

public final class NotificationMessage implements Serializable {
    private static final String MODULE_TAG =
            "Paran_NotificationMessage";

    public final int type;
    public final long postTime;
    public final String packageName;
    public final String appName;
    public final String channelId;
    public final String key;

    public NotificationMessage(final int type,
                               final String packageName,
                               final String appName,
                               final String channelId,
                               final String key,
                               final long postTime) {
        this.type = type;
        this.packageName = packageName;
        this.appName = appName;
        this.channelId = channelId;
        this.key = key;
        this.postTime = postTime;
    }

    public void logMessage() {
        // Type is printed in lowercase hex, so type 26 logs as "type : 0x1a , ..."; channelId and
        // key are left out of the line.
        AppLog.logDebug(MODULE_TAG, "type : 0x" +
                String.format("%x ", type) +
                ", pkgName : " + packageName + ", appName : " + appName +
                ", when : " + postTime);
    }
}
