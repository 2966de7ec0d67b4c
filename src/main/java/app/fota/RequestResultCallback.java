package app.fota;

/**
 * Told the device's update info (the result of a request) once the firmware file was sent.
 */
public interface RequestResultCallback {
    void onRequestResult(FotaProviderConfig result);
}
