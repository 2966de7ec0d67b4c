package app.glance;

import Ea.o_2;

import Sa.n_2;

import Za.C_2;

/**
 * Suspend block that stores a new random string under randomTestKey each time it runs.
 */
public final class RandomKeyRefreshAction extends Ka.i_2 implements n_2 {
    public Object value;

    public RandomKeyRefreshAction(int i, Ia.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((RandomKeyRefreshAction) u((Ia.d_2) obj2, (o1.b_2) obj)).x(o_2.a);
    }

    @Override
    public final Ia.d_2 u(Ia.d_2 continuation, Object obj) {
        // Each call builds a new instance bound to the given receiver and continuation.
        RandomKeyRefreshAction randomKeyRefreshAction = new RandomKeyRefreshAction(2, continuation);
        randomKeyRefreshAction.value = obj;
        return randomKeyRefreshAction;
    }

    @Override
    public final Object x(Object obj) {
        C_2.o0(obj);
        ((o1.b_2) this.value).b(RandomTestKeys.randomTestKey, String.valueOf(Math.random()));
        return o_2.a;
    }
}
