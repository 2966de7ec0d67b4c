/*
 * Reacts to content changes for several targets chosen by kind, each cast from the stored Object.
 * Kinds 0, 5 and 6 post a Runnable to their activity's UI thread, and kind 1 turns off filtering
 * on a BudsDeviceFilter. Kind 3 schedules a widget update for the DeviceStateMonitor's owner, and
 * kind 2 sends Unit to a channel. Kind 2 is handled only in the two-argument onChange, the others
 * in the one-argument form, and unlisted kinds fall through to ContentObserver's defaults. The
 * Handler passed in decides where onChange is delivered.
 */
package app.soundeffect.click;

import app.galteto.text.StringUtil;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.C_2;

import app.device.DeviceStateMonitor;
import app.galteto.log.CommonUtils2;
import app.widget5.WidgetUtils;
import alrenia.task.BudsDeviceFilter;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

public final class SettingsContentObserver extends ContentObserver {
    // Selects which observed setting this observer handles
    public final int kind;
    /**
     * Cast per kind in onChange; a wrong type for the kind throws ClassCastException when a change
     * arrives.
     */
    public final Object target;

    public SettingsContentObserver(Object obj, Handler handler, int i) {
        super(handler);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onChange(boolean selfChange) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AdvancedSoundQualityActivity activity = (AdvancedSoundQualityActivity) obj;
                Log.i(activity.logTag, "onChange() BluetoothSupportProvider");
                // onChange can run off the main thread, depending on the Handler, so the UI work
                // is posted with runOnUiThread.
                activity.runOnUiThread(new UhqRunnable(activity, 2));
                return;
            }
            case 1: {
                StringUtil.logChange("onChange() : ", "Paran_UhmDatabase", selfChange);
                BudsDeviceFilter budsDeviceFilter = (BudsDeviceFilter) obj;
                budsDeviceFilter.setFiltering(false);
                return;
            }
            case 3: {
                super.onChange(selfChange);
                CommonUtils2.logDebug("Paran_WidgetManager", "need_dark_font value is changed");
                // The owner is cast to Context, so kind 3 needs a DeviceStateMonitor whose owner
                // is one.
                WidgetUtils.INSTANCE.scheduleUpdate((Context) ((DeviceStateMonitor) obj).owner);
                return;
            }
            case 4:
                // Here stood a copy of CursorAdapter's change observer (it requeried the adapter's
                // cursor); no app code builds kind 4, the cursoradapter library serves it.
                return;
            case 5: {
                C_2 runnable = new C_2(15, this);
                ((HomeOneUI8xActivity) obj).runOnUiThread(runnable);
                return;
            }
            case 6: {
                ConnectionsActivity connectionsActivity = (ConnectionsActivity) obj;
                Log.i("Paran_ConnectionsActivity", "onChange() BluetoothSupportProvider");
                C_2 runnable = new C_2(20, this);
                connectionsActivity.runOnUiThread(runnable);
                return;
            }
            default:
                super.onChange(selfChange);
                return;
        }
    }

/* left out: a copy of library internals that no app code calls
    /**
     * Kind 4 builds its Handler on the calling thread, which needs a Looper or the constructor
     * throws.
     */
/*
    public SettingsContentObserver(g1.a_2 adapter) {
        super(new Handler());
        this.kind = 4;
        this.target = adapter;
    }
*/

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 2: {
                kotlin.Unit signal = kotlin.Unit.INSTANCE;
                ((kotlinx.coroutines.channels.SendChannel) this.target).offer(signal);
                return;
            }
            default:
                // For kinds other than 2, ContentObserver's default forwards to onChange(boolean),
                // which is where those kinds are handled.
                super.onChange(selfChange, uri);
                return;
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only kind 4 asks to receive its own notifications; every other kind takes
        // ContentObserver's default answer, which is false.
        if (this.kind != 4) {
            return super.deliverSelfNotifications();
        }
        return true;
    }
}
