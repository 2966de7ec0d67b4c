package app.fota;

/**
 * Why an update request failed.
 */
public enum FotaError {
    /** Sending the firmware file to the earbuds failed. */
    ERROR_FILE_TRANSFER,
    /** The earbuds are not connected, so they cannot be asked. */
    ERROR_DEVICE_DISCONNECTED
}
