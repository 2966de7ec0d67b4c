package app.fota;

/**
 * State of the firmware-update request the app runs for the firmware-update provider (its log
 * lines call it FotaRequestController): whether an update runs in the background (the earbuds
 * were put in the case while the file was being sent), whether a request is in progress and
 * whether one was requested, and the provider's callbacks of the running request (the result
 * callback and the report check, which need the provider's config, are in FotaRequestResult).
 * The flags are written under {@link #lock}.
 */
public final class AccessoryState {
    /** Guards writes of {@link #isBackground} and {@link #isInProgress}. */
    public static final Object lock = new Object();

    /** The update goes on in the background: the earbuds were put in the case during it. */
    public static volatile boolean isBackground;

    /** An update request of the provider is in progress. */
    public static volatile boolean isInProgress;

    /** The provider asked for an update that has not ended yet. */
    public static volatile boolean requested;

    /** Told the outcome of the running request; null when no request runs. */
    public static volatile FotaRequestCallback callback;

    /** Told the copy progress (percent) while the file is sent; may be null. */
    public static volatile CopyProgressCallback progressCallback;

    private AccessoryState() {
    }
}
