/*
 * Stand-in for the analytics SDK's primary log client (the SDK is not served by any registry),
 * used for client type 0. It sends nothing.
 */
package clientprimary;

import android.content.Context;

import client.BaseClient;
import common.ClientIds;

public class PrimaryClient extends BaseClient {
    public PrimaryClient(Context context, ClientIds ids) {
        super(context, ids);
    }
}
