package app.res.dimens;

import com.samsung.accessory.paranmgr.R;

/**
 * Styleable arrays and indexes for reading the line height of a text appearance.
 * Each field reads the number aapt gives the resource in the app's merged resource table, the same
 * number the library's own R class holds. The fields are not final, like the other id classes.
 */
public abstract class StyleableIds {
    public static int[] MaterialTextAppearance = R.styleable.MaterialTextAppearance;
    public static int MaterialTextAppearance_android_lineHeight = R.styleable.MaterialTextAppearance_android_lineHeight;
    public static int MaterialTextAppearance_lineHeight = R.styleable.MaterialTextAppearance_lineHeight;
}
