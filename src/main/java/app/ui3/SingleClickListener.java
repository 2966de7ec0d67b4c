/*
 * Lets one click through, then ignores further clicks while a static flag is set; the flag is
 * shared by every subclass instance.
 */
package app.ui3;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.connection.DeferredTask;

import kotlin.jvm.internal.Intrinsics;

public abstract class SingleClickListener implements View.OnClickListener {
    public static boolean blocked;
    public static final Handler handler = new Handler();
    public static final DeferredTask unblockRunnable = new DeferredTask(3);

    public abstract void onSingleClick(View view);

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (blocked) {
            Log.w("Paran_OnSingleClickListener", "Blocked");
            return;
        }
        // Set before onSingleClick runs, and unblockRunnable is posted 500 ms later on the shared
        // handler. Clicks on any instance are dropped for as long as blocked stays true.
        blocked = true;
        handler.postDelayed(unblockRunnable, 500L);
        onSingleClick(v);
    }
}
