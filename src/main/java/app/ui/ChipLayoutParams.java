/*
 * Margin-aware layout params for chips, with constructors for an explicit width and height, for
 * XML attributes, and for conversion from any other LayoutParams.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams {
    public ChipLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChipLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChipLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
