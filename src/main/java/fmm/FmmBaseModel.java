/*
 * Base for replies broadcast to one fixed package. Fields fixed at construction and a data object
 * supplied by the subclass are packed into one JSON string and sent as a package-restricted,
 * permission-protected broadcast. The action depends on which constructor is used, and result,
 * resultCode and extra can be changed before send.
 */
package fmm;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.fmm.receiver.FmmRequestReceiver;

import app.galteto.log.AppLog;

public abstract class FmmBaseModel {
    public String extra;
    public final String action;
    public final String type;
    public final String operation;
    public final String uid;
    public String result;
    public int resultCode;

    public FmmBaseModel(String operation, String uid, int mode) {
        // This constructor always uses the response action, whatever the operation.
        this.action = "com.samsung.android.fmm.OPERATION_RESPONSE";
        this.type = "buds";
        this.operation = operation;
        this.uid = uid;
        this.result = "success";
        this.resultCode = 0;
    }

    public abstract JsonObject getData();

    public final void send(Context context) {
        AppLog.logDebug("Paran_FmmBaseModel", "send()");
        Intent intent = new Intent(this.action);
        JsonObject json = new JsonObject();
        json.addProperty("type", this.type);
        json.addProperty("operation", this.operation);
        json.addProperty("uid", this.uid);
        json.addProperty("result", this.result);
        json.addProperty("result_code", this.resultCode);
        // getData is called on every send, so a subclass can return fresh data each time.
        json.add("data", getData());
        intent.putExtra("result", json.toString());
        intent.putExtra("extra", this.extra);
        intent.putExtra("plugin_package", context.getPackageName());
        // The extras identify this app's package and its FmmRequestReceiver class by name.
        intent.putExtra("plugin_receiver", FmmRequestReceiver.class.getName());
        // setPackage limits delivery to that package, and the permission argument to sendBroadcast
        // means only receivers holding that permission get the intent.
        intent.setPackage("com.samsung.android.fmm");
        if (Application.isDebuggable) {
            AppLog.logDebug("Paran_FmmBaseModel", "Intent Extra: extra=" + intent.getStringExtra("extra") + "|result=" + intent.getStringExtra("result"));
        }
        context.sendBroadcast(intent, "com.sec.android.permission.DSMLAWMO");
    }

    public FmmBaseModel(String operation, String uid) {
        String action;
        // Change notifications use the WD_CHANGED action, all other operations are answered as responses.
        switch (operation) {
            case "REMOVE":
            case "UPDATE":
            case "STATUS_CHANGE":
            case "CONNECTION":
            case "RINGSTATUS":
                action = "com.samsung.android.fmm.WD_CHANGED";
                break;
            default:
                action = "com.samsung.android.fmm.OPERATION_RESPONSE";
                break;
        }
        // For example, "RINGSTATUS" maps to WD_CHANGED, while an operation such as "STATUS" gets
        // OPERATION_RESPONSE.
        this.action = action;
        this.type = "buds";
        this.operation = operation;
        this.uid = uid;
        this.result = "success";
        this.resultCode = 0;
    }
}
