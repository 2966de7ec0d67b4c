/*
 * Shows a web page's custom view (such as fullscreen video) over the whole activity, then restores
 * the activity when the page hides it. In onShowCustomView the view goes into a black
 * FullscreenVideoFrame, which is added to the window's decor view. The client records the
 * requested orientation and callback, then switches the window to fullscreen. In onHideCustomView
 * these steps are undone in reverse. The customView field is the shared state: it is non-null
 * exactly while a view is showing, and both callbacks check it first.
 */
package app.bluetooth.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public final class FullscreenVideoClient extends WebChromeClient {

    public final Activity activity;
    /**
     * Both -1 values mean MATCH_PARENT, so the container fills the decor view and the video fills
     * the container.
     */
    public final FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, -1);

    public View customView;
    public FullscreenVideoFrame customViewContainer;
    public CustomViewCallback customViewCallback;
    /**
     * Captured in onShowCustomView and handed back to setRequestedOrientation in onHideCustomView.
     */
    public int originalOrientation;

    public FullscreenVideoClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * The fullscreen flag only takes effect when the changed attributes are written back by
     * setAttributes at the end. The system UI flags are applied only when a custom view exists.
     */
    public final void setFullscreen(boolean enabled) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (enabled) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (customView != null) {
                customView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (customView != null) {
                customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        window.setAttributes(layoutParams);
    }

    @Override
    public final void onHideCustomView() {
        // A hide with nothing showing returns at once, so customViewCallback is never dereferenced
        // while unset.
        if (customView == null) {
            return;
        }
        // Called before customView is cleared, so the outgoing view still gets
        // SYSTEM_UI_FLAG_VISIBLE.
        setFullscreen(false);
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        activity.setRequestedOrientation(originalOrientation);
        super.onHideCustomView();
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show while one is active is refused. The new callback is told at once that its
        // view is hidden, and the current view stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Saved before any change, so the hide path can restore the prior orientation.
        originalOrientation = activity.getRequestedOrientation();
        customViewContainer = new FullscreenVideoFrame(activity);
        customViewContainer.setBackgroundColor(activity.getColor(android.R.color.black));
        customViewContainer.addView(view, containerParams);
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.addView(customViewContainer, containerParams);
        customView = view;
        customViewCallback = callback;
        // Runs after customView is assigned, so the system UI flags reach the new view.
        setFullscreen(true);
        super.onShowCustomView(view, callback);
    }
}
