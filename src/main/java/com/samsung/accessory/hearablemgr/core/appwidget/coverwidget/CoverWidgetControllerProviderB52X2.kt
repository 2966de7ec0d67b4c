/*
 * Provides the 2x2 B5 cover widget variant, reusing the base provider's model and receive logic.
 * It swaps in CoverWidgetStateNormal and the "cover_widget_model_b5_2x2" layout name. Enabling
 * writes "d" to status0041 and disabling writes "a", the same value the other variants use on
 * disable.
 */
package com.samsung.accessory.hearablemgr.core.appwidget.coverwidget

import app.galteto.analytics.Util
import android.content.Context
import android.widget.RemoteViews
import app.widget3.CoverWidgetBuilder
import app.widget3.CoverWidgetStateNormal
import androidx.glance.oneui.template.GlanceTemplateAppWidget as WidgetHost

class CoverWidgetControllerProviderB52X2 : CoverWidgetControllerProvider() {

    override fun createStateDefinition(): WidgetHost {
        return CoverWidgetStateNormal(CoverWidgetControllerProviderB52X2::class.java)
    }

    /**
     * The same build path as the base, with only the class and the 2x2 layout name changed.
     */
    override fun createRemoteViews(i: Int, context: Context, str: String?): RemoteViews {
        CoverWidgetBuilder(
            i,
            context,
            CoverWidgetControllerProviderB52X2::class.java,
            str,
            "cover_widget_model_b5_2x2"
        ).also { coverWidgetBuilder -> setupModel(coverWidgetBuilder, context, i) }
            .let { coverWidgetBuilder ->
                return coverWidgetBuilder.buildViews()
            }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Util.setStatusString2("status0041", "a")
    }

    /**
     * The status is written after the base provider's own enable handling, and "d" marks this
     * size.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Util.setStatusString2("status0041", "d")
    }

}
