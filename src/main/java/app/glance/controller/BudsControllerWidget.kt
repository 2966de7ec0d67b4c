package app.glance.controller

/** The buds controller's Glance widget, under the name the update coroutine compares with. */
typealias BudsControllerWidget = app.widgetstate.ProviderWidgetHost
