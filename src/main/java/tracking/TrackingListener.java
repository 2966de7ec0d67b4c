package tracking;

/**
 * Head-tracking commands passed to a TrackingController (app.holder.MultiTypeHolder's tracking role):
 * turn tracking on or off, reset it, or align it.
 */
public interface TrackingListener {
    void onIxnoTroOn();

    void onIxnoTroOff();

    void onReset();

    void onAlign();
}
