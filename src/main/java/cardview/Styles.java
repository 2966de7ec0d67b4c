package cardview;

import com.samsung.accessory.paranmgr.R;

/**
 * Style ids of the card view.
 * Each field reads the number aapt gives the resource in the app's merged resource table, the same
 * number the library's own R class holds. The fields are not final, like the other id classes.
 */
public abstract class Styles {
    public static int CardView = R.style.CardView;
}
