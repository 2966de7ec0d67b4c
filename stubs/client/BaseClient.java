/*
 * Stand-in for the analytics SDK's log client base (the SDK is not served by any registry): the
 * client the SDK sends its logs through, bound to the app context and the client identity.
 */
package client;

import android.content.Context;

import common.ClientIds;

public abstract class BaseClient {
    public final Context context;
    public final ClientIds ids;

    protected BaseClient(Context context, ClientIds ids) {
        this.context = context;
        this.ids = ids;
    }
}
