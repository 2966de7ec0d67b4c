/*
 * Holds touch and motion state as public fields. sendTouch posts the down position and a z value
 * from the caller to the render thread, then switches the renderer's mode according to whether
 * touch is active.
 */
package gesture.touch;

import app.galteto.text.MultiTargetHandler;
import app.version.VelreViaController;

import render.RenderThread;

/**
 * Touch state whose position is forwarded to the renderer.
 */
public final class TouchTracker {

    public int state;
    public VelreViaController renderer;
    public VelreViaHost listener;
    public MultiTargetHandler tracker;
    public boolean moving;
    public float downX;
    public float downY;
    public float velocityX;
    public float velocityY;
    public float scale;

    public static void sendTouch(TouchTracker touchTracker, boolean touch, float z) {
        final VelreViaController renderer = touchTracker.renderer;
        // With no renderer attached, the call does nothing at all, and the render mode stays
        // unchanged.
        if (renderer != null) {
            // Each call builds a new array, so the message posted to the render thread never
            // shares its data with a later call.
            float[] knownMarkers = {touchTracker.downX, touchTracker.downY, z};
            RenderThread renderThread = (RenderThread) renderer.renderThread;
            // Message 9 carries the touch position to the render thread.
            renderThread.handler.obtainMessage(9, knownMarkers).sendToTarget();
            renderThread.touching = touch;
            if (touch)
                renderer.setRenderMode(1);
            else
                renderer.setRenderMode(0);
        }
    }
}
