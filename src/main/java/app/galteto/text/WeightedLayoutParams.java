/*
 * Adds a mode, a weight and an expanded flag to FrameLayout layout parameters; every constructor
 * only forwards to the parent, so these start at 0, 0.0 and false.
 */
package app.galteto.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public int mode;
    public float weight;
    public boolean expanded;

    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three added fields are not copied, even when source is itself a WeightedLayoutParams.
     */
    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
