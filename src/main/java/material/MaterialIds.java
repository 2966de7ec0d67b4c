package material;

import com.samsung.accessory.paranmgr.R;

/**
 * View and layer ids of the card widgets.
 * Each field reads the number aapt gives the resource in the app's merged resource table, the same
 * number the library's own R class holds. The fields are not final, like the other id classes.
 */
public abstract class MaterialIds {
    public static int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
}
