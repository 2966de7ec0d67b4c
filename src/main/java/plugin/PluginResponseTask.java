package plugin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * The answer to a watch manager plugin request (PluginInterfaceReceiver): a response broadcast to
 * the requesting package with the request's action and device, the result ("success" or
 * "failure") and, for a battery request, the battery JSON.
 */
public final class PluginResponseTask implements Runnable {
    public static final String ACTION_PLUGIN_RESPONSE = "com.samsung.android.watchmanager.ACTION_PLUGIN_RESPONSE";

    public final Context context;
    public final String result;
    public final String data;
    public final String requestPackageName;
    public final String deviceAddress;
    public final String requestAction;

    public PluginResponseTask(Context context, String result, String data, String requestPackageName, String deviceAddress, String requestAction) {
        this.context = context;
        this.result = result;
        this.data = data;
        this.requestPackageName = requestPackageName;
        this.deviceAddress = deviceAddress;
        this.requestAction = requestAction;
    }

    @Override
    public void run() {
        Intent intent = new Intent(ACTION_PLUGIN_RESPONSE);
        if (!TextUtils.isEmpty(requestPackageName)) {
            intent.setPackage(requestPackageName);
        }
        intent.putExtra("device_address", deviceAddress);
        intent.putExtra("request_action", requestAction);
        intent.putExtra("request_package_name", context.getPackageName());
        intent.putExtra("result", result);
        if (data != null) {
            intent.putExtra("data", data);
        }
        Log.i("Paran_PluginInterfaceReceiver", "response " + requestAction + " : " + result);
        context.sendBroadcast(intent);
    }
}
