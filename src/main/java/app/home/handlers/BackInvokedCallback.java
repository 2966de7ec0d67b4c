package app.home.handlers;

import android.app.Activity;
import android.util.Log;
import android.window.OnBackInvokedCallback;

/**
 * The home screen's back callback (API 33 and up, registered by ApiCompat.registerDefaultBackCallback;
 * kind 2 is HomeOneUI8xActivity): back closes the screen, as its up button does.
 */
public final class BackInvokedCallback implements OnBackInvokedCallback {

    public final int kind;
    public final Activity activity;

    public BackInvokedCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBackInvoked() {
        Log.i("Paran_HomeOneUI8xActivity", "onBackInvoked()");
        this.activity.finish();
    }
}
