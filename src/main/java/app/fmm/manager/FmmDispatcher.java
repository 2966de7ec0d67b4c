package app.fmm.manager;

/**
 * A dispatcher of Find My Earbuds requests; FmmCodec keeps one for each earbud and a fallback. It
 * holds no state of its own.
 */
public final class FmmDispatcher {

    public FmmDispatcher() {
    }
}
