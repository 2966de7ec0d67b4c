package render;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Render thread of a touch-driven renderer (VelreViaController.renderThread): message 9 on its
 * handler carries the touch position {x, y, z}, which it keeps for the next frame; touching says
 * whether a finger is down.
 */
public class RenderThread extends HandlerThread {
    /** Set once the thread runs. */
    public volatile Handler handler;
    public volatile boolean touching;
    /** The last touch position {x, y, z}, or null before the first one. */
    public volatile float[] touchPosition;

    public RenderThread() {
        super("RenderThread");
    }

    @Override
    protected void onLooperPrepared() {
        handler = new Handler(getLooper(), message -> {
            if (message.what == 9) {
                touchPosition = (float[]) message.obj;
                return true;
            }
            return false;
        });
    }
}
