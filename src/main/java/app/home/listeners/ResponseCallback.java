/*
 * Receives the result of an AppTaskBase request and acts by mode. Mode 0 records in
 * PermissionUtils whether the FME service is ready, while mode 1 and every other mode only log a
 * non-null error text under their own tag.
 */
package app.home.listeners;

import app.util3.PermissionUtils;

import android.util.Log;

import app.base.AppTaskBase;
import app.galteto.log.CommonUtils2;

public final class ResponseCallback extends AppTaskBase
{
    public final int mode;

    public ResponseCallback(int n) {
        super(4, false);
        this.mode = n;
    }

    @Override
    public final void onResultText(final String s) {
        switch (this.mode) {
            case 1: {
                if (s != null) {
                    Log.e("Paran_HomeActivity", "showAssociateAlert() : Error : " + s);
                    break;
                }
                break;
            }
            case 0: {
                // On success the result is read from data, which must then hold a String. The
                // flag becomes true only for "true" in any case, and any error clears it.
                if (s == null) {
                    final String str = (String)this.data;
                    CommonUtils2.logDebug("Paran_SmartThingsUtil", "getFmeServiceReady().onResponse() : result=" + str);
                    // Example: data "TRUE" sets true, while "yes" or null data set false.
                    PermissionUtils.isFmeServiceReady = "true".equalsIgnoreCase(str);
                    break;
                }
                CommonUtils2.logDebug("Paran_SmartThingsUtil", "getFmeServiceReady().onResponse() : " + s);
                PermissionUtils.isFmeServiceReady = false;
                break;
            }
            default: {
                if (s != null) {
                    Log.e("Paran_HomeOneUI8xActivity", "showAssociateAlert() : Error : " + s);
                    break;
                }
                break;
            }
        }
    }
}
