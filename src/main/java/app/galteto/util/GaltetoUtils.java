package app.galteto.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks used by the code compiled from Kotlin sources. Each check fails the
 * way the Kotlin runtime does (kotlin.jvm.internal.Intrinsics), so the messages match those of the
 * Kotlin classes.
 */
public final class GaltetoUtils {

    /** Set once a download-expiration report is due to the server (see BrivoTixReceiver). */
    private static volatile boolean reportingToServer;

    private GaltetoUtils() {
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T requireNonNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /** Throws NullPointerException naming the expression (e.g. "findViewById(...)") when value is null. */
    public static void requireNonNullWithSuffix(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws NullPointerException naming the calling method's parameter when value is null. */
    public static void requireNonNullDescribed(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property propertyName. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void setReportingToServer(boolean reporting) {
        reportingToServer = reporting;
    }
}
