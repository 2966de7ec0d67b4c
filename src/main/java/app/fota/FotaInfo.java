package app.fota;

/**
 * Texts of the earbuds-update popups (copy, retry, low battery, low memory, connection). Each
 * getter returns a string resource id; -1 means the popup has no such text.
 */
public interface FotaInfo {
    int getRetryLaterUncoupledMessage();

    int getCopyRetryLaterMessage();

    int getRetryLaterMessage();

    int getCopyRetryTitle();

    int getCopyProgressMessage();

    int getCopyFailedMessage();

    int getLowBatteryMessage();

    int getLowMemoryTitle();

    int getLowMemoryDownloadMessage();

    int getConnectingMessage();

    int getConnectionFailedTitle();

    int getConnectionFailedMessage();

    int getUpdateTitle();

    int getUpdateDialogTitle();

    int getDownloadAndUpdateConfirmTitle();
}
