package res;

import com.samsung.accessory.paranmgr.R;

/**
 * Mipmap resource ids read by the notification code (the launcher icon shown as large icon).
 * Each field reads the number that aapt gives the resource (R.mipmap). The fields are not final,
 * like the other id classes.
 */
public abstract class Mipmaps {
    public static int ic_gw_launcher = R.mipmap.ic_gw_launcher;
}
