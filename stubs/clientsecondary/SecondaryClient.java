/*
 * Stand-in for the analytics SDK's secondary log client (the SDK is not served by any registry),
 * used for client types 2 and 3. It sends nothing.
 */
package clientsecondary;

import android.content.Context;

import client.BaseClient;
import common.ClientIds;

public class SecondaryClient extends BaseClient {
    public SecondaryClient(Context context, ClientIds ids) {
        super(context, ids);
    }
}
