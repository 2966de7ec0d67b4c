package app.connection;

import android.widget.Toast;

/* left out: import of the left-out case 2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
*/
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider;
import com.samsung.accessory.hearablemgr.core.appwidget.coverwidget.CoverWidgetControllerProvider;

/* left out: imports of the left-out cases 5 and 7
import app.bluetooth.ProxyManager;
import app.consumer.ConsumerManager;
*/
import fmm.FmmManager;
/* left out: imports of the left-out cases 0, 5 and 7
import app.fota.FotaStatus;
import app.galteto.log.CommonUtils2;
import app.service.ServiceHolder;
*/
import app.ui3.SingleClickListener;
/* left out: import of the left-out case 7
import app.util.ParanUtil;
*/

/**
 * Runs one of several small deferred actions chosen by kind. Any kind outside 0 to 7 clears the
 * FmmManager listener.
 */
public final class DeferredTask implements Runnable {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
/* left out: case 0, the FOTA client's service state; no app code builds kind 0
            case 0:
                {
                    // The state becomes 1 only when a service is present; otherwise the task does
                    // nothing.
                    if (ServiceHolder.instance.getService() != null) {
                        ServiceHolder.setState(1);
                    }
                    break;
                }
*/
/* left out: case 2, transport-runtime receiver class init; no app code builds kind 2, the real library serves it
            case 2:
                // Only touches the receiver class so that it gets initialized
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
*/
            case 3:
                // Cases 3, 4 and 6 only reset a static flag to false and do nothing else.
                SingleClickListener.blocked = false;
                break;
            case 4:
                WidgetBudsControllerProvider.throttled = false;
                break;
/* left out: case 5, the audio-cast proxy retry internals; no app code builds kind 5
            case 5:
                CommonUtils2.logDebug("SemBluetoothAudioCast", "retryToGetProxy() : run()");
                ProxyManager.retry();
                break;
*/
            case 6:
                CoverWidgetControllerProvider.blocked = false;
                break;
/* left out: case 7, the FOTA client's consumer-modified check; no app code builds kind 7
            case 7:
                {
                    if (ConsumerManager.consumer.modified) {
                        ParanUtil.handleFumoErrorState(FotaStatus.ERROR_CONSUMER_MODIFIED);
                    }
                    break;
                }
*/
            // Case order inside a switch has no effect, so case 1 may sit after case 7.
            case 1:
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(Application.instance, "MsgUsageReport : Buffer length error !!!", 1).show();
                break;
            default:
                FmmManager.setListener(null);
                break;
        }
    }
}
