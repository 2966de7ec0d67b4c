/*
 * Stand-in for the vendor cloud SDK's (SCSP) fault barrier: runs a piece of work and keeps any
 * exception it throws from reaching the caller (the exception is logged; a value-returning call
 * gives its default value instead).
 */
package com.samsung.scsp.error;

import android.util.Log;

public final class FaultBarrier {

    private static final String TAG = "FaultBarrier";

    /** Work that may throw. */
    public interface ThrowableRunnable {
        void run() throws Throwable;
    }

    /** A value computation that may throw. */
    public interface ThrowableSupplier {
        Object get() throws Throwable;
    }

    /** The value computed, or the default when the computation threw (then error is set). */
    public static final class Outcome {
        public final Object obj;
        public final Throwable error;

        Outcome(Object obj, Throwable error) {
            this.obj = obj;
            this.error = error;
        }
    }

    private FaultBarrier() {
    }

    /** Runs the work; returns false (after logging) when it threw. */
    public static boolean run(ThrowableRunnable runnable) {
        try {
            runnable.run();
            return true;
        } catch (Throwable t) {
            Log.w(TAG, "run() : " + t);
            return false;
        }
    }

    /** The supplier's value, or defaultValue when it threw. */
    public static Outcome get(ThrowableSupplier supplier, Object defaultValue) {
        try {
            return new Outcome(supplier.get(), null);
        } catch (Throwable t) {
            Log.w(TAG, "get() : " + t);
            return new Outcome(defaultValue, t);
        }
    }
}
