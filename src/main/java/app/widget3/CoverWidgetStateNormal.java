/*
 * A GlanceBaseWidget whose renderer is a new GlanceHomeContent(0); the constructor passes its
 * class straight to the base.
 */
package app.widget3;

import app.glance.GlanceBaseWidget;
import app.util3.AppUtil;
import app.widget4.GlanceHomeContent;

public final class CoverWidgetStateNormal extends GlanceBaseWidget {

    @Override
    public final AppUtil getRenderer() {
        return new GlanceHomeContent(0);
    }

    public CoverWidgetStateNormal(Class cls) {
        super(cls);
    }
}
