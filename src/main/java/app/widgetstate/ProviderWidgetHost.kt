package app.widgetstate

import app.glance.GlanceBaseWidget
import app.util3.AppUtil
import app.widget4.GlanceHomeContent

/**
 * The Glance widget of the home-screen buds controller (app.glance.controller.BudsControllerWidget
 * names the same class): loads the WidgetInfo stored for providerClass and draws it with
 * GlanceHomeContent.
 */
class ProviderWidgetHost(providerClass: Class<*>) : GlanceBaseWidget(providerClass) {
    override fun getRenderer(): AppUtil = GlanceHomeContent(0)
}
