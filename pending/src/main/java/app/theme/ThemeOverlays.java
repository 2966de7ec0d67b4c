/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, read from the
 * attributes or the default style. It then re-applies the theme the view declares itself. The
 * result is either a new c_2 built on the base context or the unchanged base context.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.res.b_2;
import m.c_2;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = {android.R.attr.theme, b_2.theme};
    public static final int[] overlayAttrs = {y5.b_2.materialThemeOverlay};

    public static Context wrapWithOverlay(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The overlay id is read with the default style attribute and resource, so the overlay can
        // come from a style rather than from the attribute set.
        TypedArray overlayArray = baseContext.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // A base that is already a c_2 whose field a equals the overlay id is returned as is, so
        // repeated calls do not stack the same overlay.
        boolean alreadyApplied = baseContext instanceof c_2 && ((c_2) baseContext).a == themeOverlay;
        if (themeOverlay != 0 && !alreadyApplied) {
            c_2 contextThemeWrapper = new c_2(baseContext, themeOverlay);
            TypedArray themeArray = baseContext.obtainStyledAttributes(attrs, themeAttrs);
            int androidTheme = themeArray.getResourceId(0, 0);
            int appCompatTheme = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // The platform theme attribute wins over the AppCompat one
            int theme = androidTheme != 0 ? androidTheme : appCompatTheme;
            if (theme != 0) {
                // applyStyle with force true lets the view's own theme values override the
                // overlay's values.
                contextThemeWrapper.getTheme().applyStyle(theme, true);
            }
            return contextThemeWrapper;
        } else {
            return baseContext;
        }
    }
}
