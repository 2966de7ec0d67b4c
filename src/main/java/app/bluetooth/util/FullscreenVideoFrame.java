/*
 * A FrameLayout with no added behaviour, used as the black fullscreen container.
 */
package app.bluetooth.util;

import android.content.Context;
import android.widget.FrameLayout;

public final class FullscreenVideoFrame extends FrameLayout {

    public FullscreenVideoFrame(Context context) {
        super(context);
    }
}
