package alrenia.task;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/* left out: import of a left-out library branch
import androidx.emoji2.text.h;
*/
import androidx.work.impl.foreground.SystemForegroundService;

import app.callback.ItemCallback;
import app.dashboard.DashboardHelper;
import app.net.MultiHandler;
import app.provider.DebugLog;
import app.provider2.DeviceInfo;
import app.provider2.ProviderUris;
import app.wellavo.RegistrationChecker;

/* left out: import of a left-out library branch
import com.google.android.material.datepicker.j_2;
*/
import com.samsung.accessory.hearablemgr.Application;

/* left out: import of a left-out library branch
import customtab.NavigationListener;
*/

import java.util.ArrayList;
import java.util.List;

/* left out: import of a left-out library branch
import ui.PositionHandler;
*/

/**
 * Runs one of several unrelated callbacks, chosen by type. Target must have the class that type
 * casts to, or run throws ClassCastException. Only case 0 catches its own errors.
 */
public final class ConnectionTask implements Runnable {
    public final int type;

    public final Object target;

    public final int value;

    public ConnectionTask(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

/* left out: constructor of the CustomTabs navigation callback (type 6); the real library serves it
    /**
     * The bundle is ignored. Type 6 is handled by the default branch.
     */
/*
    public ConnectionTask(NavigationListener listener, int value, Bundle bundle) {
        this.type = 6;
        this.target = listener;
        this.value = value;
    }
*/

    /**
     * Copies the list, so later changes to the caller's list do not change which callbacks run.
     */
    public ConnectionTask(List list, int value, Throwable th) {
        this.type = 3;
        RegistrationChecker.requireNonNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                String str = (String) this.target;
                int i = this.value;
                try {
                    Log.i("Paran_UhmDatabase", "updateDeviceConnection() : " + AddressFormatter.mask(str) + ", connected=" + i);
                    ArrayList list = BudsDeviceFilter.queryDevices(str);
                    // An id with no rows does nothing. Only the first row is compared.
                    if (list.size() != 0) {
                        // If the stored value already equals the requested one, nothing is written
                        // and nothing is broadcast.
                        if (((DeviceInfo) list.get(0)).minor.intValue() != i) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("connected", Integer.valueOf(i));
                            ContentResolver contentResolver = Application.appContext.getContentResolver();
                            // Runs only when feature 80000 is unsupported. It runs before the
                            // database write, so it happens even if the update fails. The value
                            // maps to 2 only when it is 2; anything else becomes 0.
                            if (!DeviceFeatures.isSupported(80000)) {
                                int state;
                                if (2 == i) {
                                    state = 2;
                                } else {
                                    state = 0;
                                }
                                DashboardHelper.updateConnectionStatus(state, Application.appContext, str);
                            }
                            int count = -1;
                            try {
                                count = contentResolver.update(ProviderUris.DEVICE_URI, contentValues, "bt_id = ?", new String[]{str});
                                BudsDeviceFilter.logUpdate("updateDeviceConnection(" + AddressFormatter.mask(str) + ", " + i + ")");
                            } catch (IllegalArgumentException e) {
                                // After this failure, count stays -1, so the error log below also
                                // fires.
                                e.printStackTrace();
                                Log.i("Paran_UhmDatabase", "sendUpdateDBRequestIntent()");
                                Intent intent = new Intent();
                                intent.setAction("com.samsung.android.hostmanager.REQUEST_UPDATE_DB");
                                Application.appContext.sendBroadcast(intent);
                            }
                            if (count > 0) {
                                Intent updatedIntent = new Intent("com.samsung.android.uhm.db.CONNECTION_UPDATED");
                                Bundle bundle = new Bundle();
                                bundle.putString("deviceId", str);
                                // Receivers must read this exact key spelling, "conntected".
                                bundle.putInt("conntected", i);
                                updatedIntent.putExtras(bundle);
                                Application.appContext.sendBroadcast(updatedIntent);
                                return;
                            }
                            Log.e("Paran_UhmDatabase", "updateDeviceConnection() : count > 0 == false !!!");
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    DebugLog.logException("updateDeviceConnection() : Exception : ", "Paran_UhmDatabase", th);
                    return;
                }
/* left out: WorkManager SystemForegroundService notification cancel (type 1); the real library serves it, no app code makes type 1
            case 1:
                ((SystemForegroundService) this.target).x.cancel(this.value);
                return;
*/
            case 2:
                ItemCallback callback = (ItemCallback) ((MultiHandler) target).target;
                // A null callback makes this task a no-op.
                if (callback != null) {
                    callback.onItem(this.value);
                    return;
                }
                return;
/* left out: EmojiCompat init callbacks dispatch (type 3, emoji2 internals); the real library serves it, no app code makes type 3
            case 3:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                int loadState = this.value;
                // A value of 1 calls b() on every callback; any other value calls a().
                if (loadState != 1) {
                    for (int index = 0; index < size; index++) {
                        ((h) arrayList.get(index)).a();
                    }
                    return;
                }
                for (int index = 0; index < size; index++) {
                    ((h) arrayList.get(index)).b();
                }
                return;
*/
/* left out: MaterialCalendar's selector callback (type 4, Material internals); the real library serves it, no app code makes type 4
            case 4:
                ((j_2) target).z0.G0(value);
                return;
*/
/* left out: a library position callback (type 5, ui.PositionHandler in no source); no app code makes type 5
            case 5:
                ((PositionHandler) target).onPosition(value);
                return;
*/
/* left out: androidx.browser CustomTabs navigation callback (type 6); the real library serves it, no app code makes type 6
            default:
                // Handles type 6 and any type not listed above.
                NavigationListener listener = (NavigationListener) target;
                // throws if the delegate is missing
                listener.delegate.getClass();
                RegistrationChecker.logInfo("CustomTabBrowser", "onNavigationEvent: Code = " + value);
                return;
*/
        }
    }
}
