/*
 * DataStore edit lambda that stores String.valueOf(Math.random()), a value in [0, 1), under the
 * "random_test" key of the preferences it receives, so each run leaves a different entry. It never
 * suspends.
 */
package app.glance;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RandomKeyRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public RandomKeyRefreshAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, holding the preferences, and runs it
        // at once with Unit.
        return ((RandomKeyRefreshAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RandomKeyRefreshAction randomKeyRefreshAction = new RandomKeyRefreshAction(2, continuation);
        randomKeyRefreshAction.value = obj;
        return randomKeyRefreshAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if obj is a failed result; on this path it is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.value).set(RandomTestKeys.randomTestKey, String.valueOf(Math.random()));
        return Unit.INSTANCE;
    }
}
