/*
 * Activity callbacks that feed ProcessLifecycleOwner. After an activity resumes, they forward to
 * activityResumed. After an activity starts, they increase startedCounter, and they dispatch
 * ON_START only when the first activity starts after a stop was sent.
 */
package androidx.lifecycle;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class E_2 extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner this$0;

    public E_2(ProcessLifecycleOwner owner) {
        this.this$0 = owner;
    }

    @Override // androidx.lifecycle.EmptyActivityLifecycleCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.this$0.activityResumed();
    }

    @Override // androidx.lifecycle.EmptyActivityLifecycleCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPostStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ProcessLifecycleOwner processLifecycleOwner = this.this$0;
        int i = processLifecycleOwner.startedCounter + 1;
        processLifecycleOwner.startedCounter = i;
        // For example, going from 0 to 1 with stopSent true sends ON_START and clears the flag,
        // while going from 1 to 2 sends nothing.
        if (i == 1 && processLifecycleOwner.stopSent) {
            processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processLifecycleOwner.stopSent = false;
        }
    }
}
