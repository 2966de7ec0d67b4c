/*
 * Configures a cover controller widget whose provider class WidgetHelper returns for key 3. No
 * preview styling is applied. On update it sends an APPWIDGET_UPDATE intent aimed at that provider
 * through DeviceFeatures.sendBroadcast, so the provider rebuilds the widget itself.
 */
package com.samsung.accessory.hearablemgr.core.appwidget

import accessory.DeviceFeatures
import android.content.Intent
import android.os.Bundle
import app.glance.WidgetSettingBaseActivity
import app.galteto.log.CommonUtils2
import app.widget5.WidgetHelper

class WidgetSettingLargeCoverControllerActivity : WidgetSettingBaseActivity() {
    override fun getProviderClass(): Class<*> = WidgetHelper.INSTANCE.getProviderClass(3)

    override fun onWidgetInfoLoaded() {
    }

    override fun notifyWidgetUpdated(appWidgetId: Int) {
        CommonUtils2.logDebug("Paran_WidgetSettingCoverControllerActivity", "updateWidget")
        val intent = Intent(
            baseContext,
            providerClass
        )
        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
        DeviceFeatures.sendBroadcast(baseContext, intent)
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

    }
}
