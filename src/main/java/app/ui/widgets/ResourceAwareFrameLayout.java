package app.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This class extends {@link FrameLayout} to provide updating of its style from resource.
 */
public abstract class ResourceAwareFrameLayout extends FrameLayout {

    /**
     * Subclasses reapply their style from the resources of the given context; this base class
     * never calls it itself.
     */
    public ResourceAwareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void updateResource(Context context);
}
