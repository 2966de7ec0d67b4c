package accessory;

import android.view.View;

/** Names of views in the touch area logs. */
public final class InfoCache {

    private InfoCache() {
    }

    /** The view's class name and identity hash, for a view without a resource name. */
    public static String describeView(View view) {
        return view == null ? "null" : view.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(view));
    }
}
