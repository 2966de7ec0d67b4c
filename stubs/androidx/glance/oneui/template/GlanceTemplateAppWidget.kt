// Stand-in for the vendor's One UI Glance template widget base class (a fork of Glance's app
// widget that lays out vendor widget templates; not served by any registry). It adds nothing to
// GlanceAppWidget here: subclasses provide their content through provideGlance as usual.
package androidx.glance.oneui.template

import androidx.glance.appwidget.GlanceAppWidget

abstract class GlanceTemplateAppWidget : GlanceAppWidget()
