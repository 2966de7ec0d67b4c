package app.wrapper;

import android.content.Context;

import app.ui4.ActivityHolder;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Holds the application's AudioManager for the hearing test's volume and ringer handling: the
 * holder carries the application and keeps the service in its service field. It is built on first
 * use, so the application must be created by then.
 */
public final class AppContextHolder {
    public static final ActivityHolder activity = create();

    private AppContextHolder() {
    }

    private static ActivityHolder create() {
        Application application = Application.instance;
        ActivityHolder holder = new ActivityHolder(0, application);
        holder.service = application.getSystemService(Context.AUDIO_SERVICE);
        return holder;
    }
}
