package app.res;

import com.samsung.accessory.paranmgr.R;

/**
 * Theme attribute ids read by the widget code.
 * Each field reads the number aapt gives the resource in the app's merged resource table, the same
 * number the library's own R class holds. The fields are not final, like the other id classes.
 */
public abstract class AttrIds {
    public static int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;
    public static int seekBarStyle = R.attr.seekBarStyle;
    public static int textAppearanceLineHeightEnabled = R.attr.textAppearanceLineHeightEnabled;
}
