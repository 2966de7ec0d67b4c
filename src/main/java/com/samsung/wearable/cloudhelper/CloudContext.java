/*
 * Keeps one process-wide Context that CloudHelper stores during initialization and that get()
 * returns afterwards; asking for it before initialize has run goes to throwUninitialized instead.
 */
package com.samsung.wearable.cloudhelper;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import static app.galteto.util.GaltetoUtils.requireNonNullDescribed;
import static app.galteto.util.GaltetoUtils.throwUninitialized;

public final class CloudContext {

    /**
     * Static, so every caller shares the single stored value; a later initialize call overwrites
     * the earlier one.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static final Companion Companion = new Companion(null);

    /** The stored context (Kotlin callers write CloudContext.get()). */
    public static Context get() {
        return Companion.get();
    }

    public static final class Companion {

        private Companion() { }

        /**
         * Kotlin-style constructor: the marker argument is ignored and it only delegates to the
         * private constructor.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public final Context get() {
            if (context != null) {
                return context;
            }

            throwUninitialized("context");
            // The compiler cannot tell that the call above ends the method, so this throw closes
            // the path; if it is ever reached it raises a NullPointerException.
            throw null;
        }

        public final void initialize(final Context context) {
            requireNonNullDescribed(context, "context");
            CloudContext.context = context;
        }
    }
}
