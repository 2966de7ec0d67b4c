/*
 * Callback interface with a success notification and a failure notification.
 */
package app.fota;

public interface FotaCallback {
    void onSuccess();

    void onFailure();
}
