/*
 * Layout params holding extra per-child pager fields: width factor, position, a measure flag and a
 * decor flag. Both constructors only delegate, so these fields start at 0 or false.
 */
package app.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PagerLayoutParams extends ViewGroup.LayoutParams {

    public float widthFactor;

    public int position;

    public boolean needsMeasure;

    public boolean isDecor;

    public PagerLayoutParams(int width, int height) {
        super(width, height);
    }

    public PagerLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
