/*
 * A GlanceBaseWidget whose renderer is a new GlanceHomeContent(1); the constructor passes its
 * class to the base.
 */
package app.widget3;

import app.glance.GlanceBaseWidget;
import app.util3.AppUtil;
import app.widget4.GlanceHomeContent;

public final class CoverWidgetStateAlt extends GlanceBaseWidget {

    @Override
    public final AppUtil getRenderer() {
        return new GlanceHomeContent(1);
    }

    public CoverWidgetStateAlt(Class cls) {
        super(cls);
    }
}
