/*
 * Replaces an indicator dot once its animated drawable finishes. The callback finds the dot among
 * the children of the PageIndicator container, removes it, and asks the owner to build a new dot
 * at that same position.
 */
package app.buds.home;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.galteto.logutil.LogUtil;

public final class DotRemoveCallback extends Animatable2.AnimationCallback {
    public final PageIndicator owner;
    public final ImageView dot;
    public final int index;

    public DotRemoveCallback(PageIndicator owner, ImageView dot, int index) {
        this.owner = owner;
        this.dot = dot;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // -1 marks a dot that has already left the container. The search has to run before
        // removeView, because after removal the dot has no position to find.
        int deviceIndex = -1;
        for (int i = 0; i < owner.container.getChildCount(); i++) {
            if (owner.container.getChildAt(i).equals(dot)) {
                deviceIndex = i;
                break;
            }
        }
        // The index field appears only in this log call. The position that is actually used comes
        // from the container search above.
        LogUtil.logMessage(LogUtil.buildMessage("onAnimationEnd index = ", " deviceIndex = ", deviceIndex), index, "Paran_ViewIndicator");
        owner.container.removeView(dot);
        // Put a fresh dot back where the animated one was
        if (deviceIndex >= 0) {
            owner.addDot(deviceIndex);
        }
    }
}
