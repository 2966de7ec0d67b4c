// Stand-in for the diagnostics SDK's crash logger: it logs the crash locally and hands it on to
// the handler it replaced. Nothing is sent.
package diagnostics;

import android.content.Context;
import android.util.Log;

import diagmon.DiagConfig;

public class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public UncaughtExceptionLogger(Context context, Thread.UncaughtExceptionHandler previous, DiagConfig configuration) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("DIAGMON_SDK", "uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
