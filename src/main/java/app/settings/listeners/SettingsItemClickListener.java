/*
 * Handles taps on three settings menu items through SingleClickListener's onSingleClick hook,
 * using the stored activity as the Context for launches. Every branch first records an analytics
 * event for the earbuds settings screen. Kind 0 runs the software update path, kind 1 opens the
 * about screen, and any other value opens diagnostics through a URI.
 */
package app.settings.listeners;

import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.wellavo.RegistrationChecker;
import app.ui3.SingleClickListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

public final class SettingsItemClickListener extends SingleClickListener {
    /**
     * 0 is software update, 1 is about, and any other value is diagnostics.
     */
    public final int kind;

    public final SettingsActivity activity;

    public SettingsItemClickListener(SettingsActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.ui3.SingleClickListener
    public final void onSingleClick(View view) {
        // The activity is used only as a Context for startActivity.
        Context context = activity;

        switch (kind) {
            case 0: {
                Util.sendEvent2(SA.Event.UPDATE_EARBUDS_SOFTWARE, SA.Screen.EARBUDS_SETTINGS, null, null);
                // The update screen opens directly only when background auto FOTA is supported and
                // the terms are accepted. Otherwise the app sends a software-update event instead,
                // so an unsupported feature or unaccepted terms both lead to the broadcast path.
                if (CoreServiceModel.isSupported(AccessoryFeature.BACKGROUND_AUTO_FOTA) && TermsAndConditionsActivity.isTermsAccepted()) {
                    AppLog.logDebug("Paran_SettingsActivity", "background auto fota enable");
                    try {
                        // keeps the ClassNotFoundException handler reachable
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        int defaultValue = EarbudsSoftwareUpdateActivity.defaultValue;
                        Intent intent = new Intent(context, EarbudsSoftwareUpdateActivity.class);
                        context.startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppLog.logDebug("Paran_SettingsActivity", "send broadcast : SOFTWARE_UPDATE");
                    // The application instance is passed rather than the activity, so this path
                    // does not use the settings screen's context.
                    RegistrationChecker.sendSoftwareUpdateEvent(Application.instance);
                }
                break;
            }
            case 1: {
                AppLog.logDebug("Paran_SettingsActivity", "mOnClickItemNordaVio");
                Util.sendEvent2(SA.Event.ABOUT_EARBUDS, SA.Screen.EARBUDS_SETTINGS, null, null);
                Intent intent = new Intent(context, NordaVioActivity.class);
                context.startActivity(intent);
                break;
            }
            default: {
                Util.sendEvent2(SA.Event.DIAGNOSTICS, SA.Screen.EARBUDS_SETTINGS, null, null);
                SDLog.logDebugWithTag("Paran_SettingsActivity", "mOnClickItemDiagnostics", "Diagnostics menu is clicked");
                try {
                    // Diagnostics is reached through an implicit VIEW intent on a custom-scheme
                    // URI. If nothing can handle it, the exception from startActivity is caught by
                    // the general handler and only logged.
                    Uri uri = Uri.parse("voc://view/main?tab=GETHELP&referer=BUDS_PLUGIN");
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                    context.startActivity(intent2);
                } catch (Exception e) {
                    SDLog.logErrorMasked("Paran_SettingsActivity", "mOnClickItemDiagnostics", "exception occurred " + e.getMessage());
                }
                break;
            }
        }
    }
}
