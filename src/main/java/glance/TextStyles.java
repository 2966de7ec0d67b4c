package glance;

import com.samsung.accessory.paranmgr.R;

/**
 * Text appearance styles of the app widgets.
 * Each field reads the number aapt gives the resource in the app's merged resource table, the same
 * number the library's own R class holds. The fields are not final, like the other id classes.
 */
public abstract class TextStyles {
    public static int Glance_AppWidget_TextAppearance_Bold = R.style.Glance_AppWidget_TextAppearance_Bold;
    public static int Glance_AppWidget_TextAppearance_Medium = R.style.Glance_AppWidget_TextAppearance_Medium;
    public static int Glance_AppWidget_TextAppearance_Normal = R.style.Glance_AppWidget_TextAppearance_Normal;
    public static int Glance_AppWidget_TextAppearance_SemiBold = R.style.Glance_AppWidget_TextAppearance_SemiBold;
    public static int Glance_AppWidget_TextAppearance_SemiBoldNum = R.style.Glance_AppWidget_TextAppearance_SemiBoldNum;
    public static int Glance_AppWidget_TextAppearance_SemiBoldNumFixed = R.style.Glance_AppWidget_TextAppearance_SemiBoldNumFixed;
}
