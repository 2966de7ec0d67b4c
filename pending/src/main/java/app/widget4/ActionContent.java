/*
 * A two-argument composable lambda that keeps a GlanceHomeContent together with the context,
 * device info, device class and flags it was built with. On invoke it passes them to renderWidget
 * or renderPreview, depending on mode. The first argument is cast to Composer and passed through.
 * The changed flags are the stored flags with bit 0 set, run through updateChangedFlags. Every
 * path returns Unit.
 */
package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Action Content
 *
 */
public final class ActionContent extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function2 {

    /**
     * mode 0 renders the widget; any other value renders the preview.
     */
    public final int mode;
    /**
     * Receiver of both render calls. invoke dereferences it on every path, so it must be non-null.
     */
    public final GlanceHomeContent actions;
    public final Context context;
    public final WidgetInfo deviceInfo;
    public final Class deviceClass;
    /**
     * Compose changed flags for the render call. Bit 0 is forced on first, so stored flags 4 reach
     * updateChangedFlags as 5.
     */
    public final int flags;

    public ActionContent(GlanceHomeContent actions,
                         Context context,
                         WidgetInfo deviceInfo,
                         Class deviceClass,
                         int flags,
                         int mode) {
        // Arity 2 matches Function2: the composer, plus a flags value that invoke ignores.
        super(2);
        this.mode       = mode;
        this.actions    = actions;
        this.context    = context;
        this.deviceInfo = deviceInfo;
        this.deviceClass = deviceClass;
        this.flags      = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags1) {

        // Only 0 is tested. Every other value, negative ones included, takes the preview path.
        switch (this.mode) {

            case 0: {

                final androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                // Only the stored flags, with bit 0 set, are forwarded. The second argument of k
                // is not read.
                actions.renderWidget(
                    context,
                    deviceInfo,
                    deviceClass,
                    comp,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));

                return kotlin.Unit.INSTANCE;
            }

            default: {

                final androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                actions.renderPreview(
                    context,
                    deviceInfo,
                    deviceClass,
                    comp,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));

                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
