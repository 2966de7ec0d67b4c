/*
 * Applies a line height from a text appearance style each time setTextAppearance runs, unless the
 * theme flag checked there is false. The override reads the style's two line-height attributes and
 * passes them to resolveDimensionAttr. That method tries the attributes in order, following theme
 * references, and returns the first non-negative pixel size or -1. The line height is changed only
 * when a value resolves.
 */
package app.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;

import app.res.AttrIds;
import app.res.dimens.StyleableIds;

public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Returns the first non-negative pixel size among attrs, tried in the order given, or -1 if
     * none resolves or attrs is empty. For example, with the framework lineHeight unset (-1) and
     * the app lineHeight at 20px, the loop ends on the second pass and returns 20.
     */
    public static int resolveDimensionAttr(Context context, TypedArray typedArray, int... attrs) {
        int resolvedDimension = -1;
        int i = 0;
        while (i < attrs.length && resolvedDimension < 0) {
            int attr = attrs[i];
            TypedValue value = new TypedValue();
            // An attribute reference is resolved against the current theme
            if (typedArray.getValue(attr, value) && value.type == 2) {
                // A value of type 2 (TypedValue.TYPE_ATTRIBUTE) holds the referenced attribute id
                // in value.data, so that id is looked up in a one-entry array and the array is
                // recycled right after the read.
                TypedArray themedArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
                resolvedDimension = themedArray.getDimensionPixelSize(0, -1);
                themedArray.recycle();
            } else {
                resolvedDimension = typedArray.getDimensionPixelSize(attr, -1);
            }
            i++;
        }
        return resolvedDimension;
    }

    @Override
    public final void setTextAppearance(Context context, int themeResId) {
        super.setTextAppearance(context, themeResId);
        boolean featureEnabled = d_2.c0(context, AttrIds.textAppearanceLineHeightEnabled, true);
        if (featureEnabled) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(themeResId, StyleableIds.MaterialTextAppearance);
            int lineHeight = resolveDimensionAttr(getContext(), typedArray, StyleableIds.MaterialTextAppearance_android_lineHeight, StyleableIds.MaterialTextAppearance_lineHeight);
            typedArray.recycle();
            // -1 means neither attribute resolved, so the line height set before this call is
            // kept.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
