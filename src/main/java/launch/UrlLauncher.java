package launch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a web or store address in the app that handles it (browser or store). */
public final class UrlLauncher {
    private UrlLauncher() {
    }

    /** Throws ActivityNotFoundException when no app can open url. */
    public static void open(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
