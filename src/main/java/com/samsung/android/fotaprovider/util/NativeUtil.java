package com.samsung.android.fotaprovider.util;

import app.galteto.log.AppLog;

public abstract class NativeUtil {
    public static native String getDataLogKey();

    public static native String getOspServerValue();

    public static native String mealyMachine(int i, int i2);

    /** Key and value of the signature of the device registration requests. */
    public static native String getRegiKey();

    public static native String getRegiValue();

    /** Key and value of the signature of the server time request. */
    public static native String getTimeKey();

    public static native String getTimeValue();

    static {
        // A load failure is only logged. Calling any native method afterwards throws
        // UnsatisfiedLinkError.
        try {
            System.loadLibrary("FotaServiceInfo");
        } catch (Throwable th) {
            AppLog.logException(th);
        }
    }
}
