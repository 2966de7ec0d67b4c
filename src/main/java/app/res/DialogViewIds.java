package app.res;

import com.samsung.accessory.paranmgr.R;

/**
 * View ids inside the alert dialog layouts.
 * Each field reads the number aapt gives the resource in the app's merged resource table, the same
 * number the library's own R class holds. The fields are not final, like the other id classes.
 */
public abstract class DialogViewIds {
    public static int alertTitle = R.id.alertTitle;
}
