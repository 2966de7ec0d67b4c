// Stand-in for the vendor's fork of the AppCompat widgets (SeslProgressBar, the vendor's linear and
// circle progress bar; not served by any registry); only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A framework {@link ProgressBar} that also keeps the vendor's display mode. */
public class SeslProgressBar extends ProgressBar {

    public static final int MODE_STANDARD = 0;
    public static final int MODE_CIRCLE = 7;

    private int mode = MODE_STANDARD;

    public SeslProgressBar(Context context) {
        super(context);
    }

    public SeslProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeslProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SeslProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public int getMode() {
        return mode;
    }
}
