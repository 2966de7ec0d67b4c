/*
 * Holds a 16-bit id derived from the class hash and reads the account app id from a string
 * resource; a null context throws.
 */
package accessory;

import android.content.Context;

import app.resources.StringRes;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountHelper {
    /**
     * Masking with 65535 keeps the low 16 bits, so the id is always in 0..65535.
     */
    public static final int uniqueId = AccountHelper.class.hashCode() & 65535;

    public static final String getAppId(Context context) {
        Intrinsics.checkNotNull(context);
        return context.getString(StringRes.samsung_account_app_id);
    }
}
