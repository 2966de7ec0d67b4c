package app.fota;

/**
 * Told the outcome of a request to the update provider that answers with the earbuds' software
 * information: the provider's config on success, the error otherwise.
 */
public abstract class FotaResultListener {
    /** The request this listener answers for. */
    public final int requestType;

    protected FotaResultListener(int requestType) {
        this.requestType = requestType;
    }

    public abstract void onSuccess(FotaProviderConfig providerConfig);

    public abstract void onFailure(FotaError error);
}
