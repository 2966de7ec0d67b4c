/*
 * Receives codec state changes from the media resource helper and passes them on as messages to
 * the MultimediaMonitor handler. Each callback collects the pids of decoders (not encoders) whose
 * codec state is 1. It posts message 3 with TRUE when at least one such decoder was seen, then
 * posts message 4 with the pid set.
 */
package multimedia;

import com.samsung.android.media.SemMediaResourceHelper;

import java.util.ArrayList;
import java.util.HashSet;

import app.helper.AppUtil;

public final class CodecStateListener implements SemMediaResourceHelper.CodecStateChangedListener
{
    public final MultimediaMonitor monitor;

    public CodecStateListener(MultimediaMonitor monitor)
    {
        this.monitor = monitor;
    }

    @Override
    public final void onStateChanged(ArrayList info)
    {
        // When the monitor is not running, the change is only logged and no message is sent.
        if (!MultimediaMonitor.isMonitoring(monitor))
        {
            AppUtil.logErrorWithTag("MultimediaHelper", "onStateChanged() : monitor is not running");
        }
        else
        {
            var hashSet = new HashSet();
            var flag = false;

            for (var it : (ArrayList<SemMediaResourceHelper.MediaResourceInfo>) info)
            {
                var status = it.isEncoder();
                var state = it.getCodecState();

                AppUtil.logInfoWithTag("MultimediaHelper", "onStateChanged() : status is " + status + ", codec state is " + state);

                // Only decoders in codec state 1 count. A pid reported twice is stored once
                // because the set removes duplicates.
                if (!status && state == 1)
                {
                    flag = true;
                    hashSet.add(it.getPid());
                }
            }
            if (MultimediaMonitor.isHandlerAlive(monitor))
            {
                if (flag)
                {
                    MultimediaMonitor.getHandler(monitor).obtainMessage(3, Boolean.TRUE).sendToTarget();
                }
                // Sent even when no decoder matched, so the receiver then gets an empty set.
                MultimediaMonitor.getHandler(monitor).obtainMessage(4, hashSet).sendToTarget();
            }
        }
    }
}
