/*
 * Stand-in for the device-management (FOTA) client's accessory service connection (the client library is not part of this tree).
 * The stand-in has no service to bind to, so it only keeps its arguments.
 */
package fotaservice;

import android.content.Context;

public class AccessoryWrapper {
    public final Context context;
    public final int kind;

    public AccessoryWrapper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
