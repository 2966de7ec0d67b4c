package neckposture;

import velrevia.ContextMonitor;
import velrevia.VelreViaCallback;

/**
 * The context monitor of neck posture tracking. MultiTargetHandler kind 8 (message 0) creates it
 * with the tracker's contextCallback and keeps it in NeckPostureTrackingImpl.contextMonitor. It
 * holds one callback and a paused state; the context events themselves reach the tracker as its
 * message 15.
 */
public final class PostureContextMonitor implements ContextMonitor {
    /** The tracker's context callback. */
    public Object callback;
    public boolean paused;

    @Override
    public boolean register(VelreViaCallback callback) {
        this.callback = callback;
        return true;
    }

    @Override
    public void pause() {
        this.paused = true;
    }

    @Override
    public void resume() {
        this.paused = false;
    }

    @Override
    public boolean isActive() {
        return this.callback != null && !this.paused;
    }
}
