/*
 * Registers lifecycle callbacks on one given activity, after checking that neither argument is
 * null, so the callbacks receive only that activity's events.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public abstract class D_2 {
    public static final void a(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, "callback");
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
