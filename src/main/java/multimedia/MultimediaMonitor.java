/*
 * Tracks which processes use media decoders or play audio. It connects three listeners (resource
 * info, codec state and audio playback) to platform sources, and they send their results as
 * messages to one handler on the given looper. startMonitoring registers the listeners, clears the
 * pid and package sets, and schedules message 7 for 500 ms later. stopMonitoring unregisters the
 * listeners, clears the same state and removes message 7 if it is still pending. Both methods
 * check the monitoring flag, so a repeated start or stop only logs an error.
 */
package multimedia;

import app.galteto.text.ActionHolder;
import app.galteto.text.MultiTargetHandler;

import android.content.Context;
import android.os.Looper;

import com.samsung.android.media.SemMediaResourceHelper;

import java.util.HashSet;

import app.helper.AppUtil;

import audio.helper.AudioManagerHelper;

public final class MultimediaMonitor
{
    public final Context context;
    public final ActionHolder callback;
    public final MultiTargetHandler handler;
    public final SemMediaResourceHelper mediaResourceHelper;

    /**
     * Set by startMonitoring and cleared by stopMonitoring. CodecStateListener drops its callbacks
     * while this is false.
     */
    public boolean monitoring = false;
    /**
     * Both start and stop reset this flag and dirty to false.
     */
    public boolean pendingStop = false;
    public boolean dirty = false;

    public int priority = 1;

    /**
     * These sets are emptied on each start and stop, so a new session begins with no old entries.
     */
    public final HashSet codecPids = new HashSet();
    public final HashSet playbackPids = new HashSet();
    public final HashSet playbackPackages = new HashSet();

    public ResourceInfoListener resourceInfoListener = null;
    public CodecStateListener codecStateListener = null;

    public PlaybackConfigCallback playbackCallback = null;

    public MultimediaMonitor(Context context, ActionHolder callback, Looper looper)
    {
        this.context = context;
        this.callback = callback;
        // Handler bound to the given looper. All listener messages and the delayed message 7 go
        // through it.
        this.handler = new MultiTargetHandler(this, looper, 14);

        mediaResourceHelper = SemMediaResourceHelper.createInstance(2, true);

        // The listeners are created once here and reused across start/stop cycles. Each keeps a
        // reference back to this monitor.
        resourceInfoListener = new ResourceInfoListener(this);
        codecStateListener = new CodecStateListener(this);
        playbackCallback = new PlaybackConfigCallback(this);
    }

    /**
     * These static accessors let the listener classes read the monitor's context, flag and
     * handler.
     */
    public static Context getContext(MultimediaMonitor monitor)
    {
        return monitor.context;
    }

    public static boolean isMonitoring(MultimediaMonitor monitor)
    {
        return monitor.monitoring;
    }

    public static MultiTargetHandler getHandler(MultimediaMonitor monitor)
    {
        return monitor.handler;
    }

    public static void startMonitoring(MultimediaMonitor monitor)
    {
        if (monitor.monitoring)
        {
            AppUtil.logErrorWithTag("MultimediaHelper", "handleStartMonitoring() : monitor is already started");
        }
        else
        {
            monitor.dirty = false;
            monitor.codecPids.clear();
            monitor.playbackPids.clear();
            monitor.playbackPackages.clear();

            monitor.mediaResourceHelper.setResourceInfoChangedListener(monitor.resourceInfoListener);
            monitor.mediaResourceHelper.setCodecStateChangedListener(monitor.codecStateListener);
            // The monitor handler is passed to the wrapper together with the playback callback.
            AudioManagerHelper.getInstance(monitor.context).registerCallbackForAudioPlayback(monitor.playbackCallback, monitor.handler);

            // Message 7 is due 500 ms after start. stopMonitoring removes it if it has not run
            // yet.
            monitor.handler.sendEmptyMessageDelayed(7, 500);
            // Set last, so if one of the registration calls throws, the monitor still reads as
            // stopped.
            monitor.monitoring = true;
            monitor.pendingStop = false;
        }
    }

    public static void stopMonitoring(MultimediaMonitor monitor)
    {
        if (!monitor.monitoring)
        {
            AppUtil.logErrorWithTag("MultimediaHelper", "handleStopMonitoring() : monitor is already terminated");
        }
        else
        {
            monitor.dirty = false;
            monitor.codecPids.clear();
            monitor.playbackPids.clear();
            monitor.playbackPackages.clear();

            // Passing null detaches both listeners from the resource helper.
            monitor.mediaResourceHelper.setResourceInfoChangedListener(null);
            monitor.mediaResourceHelper.setCodecStateChangedListener(null);
            AudioManagerHelper.getInstance(monitor.context).unregisterCallbackForAudioPlayback(monitor.playbackCallback);
            monitor.handler.removeMessages(7);
            monitor.monitoring = false;
            monitor.pendingStop = false;
        }
    }

    /**
     * Listeners call this before posting. It logs an error and returns false when the handler is
     * null.
     */
    public static boolean isHandlerAlive(MultimediaMonitor monitor)
    {
        if (monitor.handler == null)
        {
            AppUtil.logErrorWithTag("MultimediaHelper", "isHandlerAlive() : multimedia handler is null");
            return false;
        }
        return true;
    }
}
