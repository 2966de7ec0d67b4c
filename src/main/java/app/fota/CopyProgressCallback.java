package app.fota;

/**
 * Told how much of the firmware file was copied to the earbuds, in percent.
 */
public interface CopyProgressCallback {
    void onCopyProgress(int percent);
}
