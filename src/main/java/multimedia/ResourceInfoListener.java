package multimedia;

import com.samsung.android.media.SemMediaResourceHelper;

import java.util.ArrayList;

import app.helper.AppUtil;

/**
 * Forwards codec resource changes to the monitor's handler: when a decoder (a non-encoder codec)
 * is taken or released, message 3 carries whether a decoder now runs. While the monitor is not
 * running it only logs.
 */
public final class ResourceInfoListener implements SemMediaResourceHelper.ResourceInfoChangedListener
{
    public final MultimediaMonitor monitor;

    public ResourceInfoListener(MultimediaMonitor monitor)
    {
        this.monitor = monitor;
    }

    @Override
    public final void onResourceInfoChanged(ArrayList<SemMediaResourceHelper.MediaResourceInfo> infos, boolean isAdded)
    {
        if (!MultimediaMonitor.isMonitoring(monitor))
        {
            AppUtil.logErrorWithTag("MultimediaHelper", "onResourceInfoChanged() : monitor is not running");
            return;
        }
        boolean decoderChanged = false;
        if (infos != null)
        {
            for (SemMediaResourceHelper.MediaResourceInfo info : infos)
            {
                AppUtil.logInfoWithTag("MultimediaHelper", "onResourceInfoChanged() : added is " + isAdded + ", encoder is " + info.isEncoder() + ", pid is " + info.getPid());
                if (!info.isEncoder())
                {
                    decoderChanged = true;
                }
            }
        }
        if (decoderChanged && MultimediaMonitor.isHandlerAlive(monitor))
        {
            MultimediaMonitor.getHandler(monitor).obtainMessage(3, Boolean.valueOf(isAdded)).sendToTarget();
        }
    }
}
