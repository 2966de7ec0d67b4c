package app.fota;

/**
 * The provider's callback of a running update request: told when the request fails.
 */
public interface FotaRequestCallback {
    void onFotaError(FotaError error);
}
