/*
 * Holds the arguments of a composable call and, when invoked with a composer, calls either
 * renderWidget or renderPreview on the stored GlanceHomeContent. The choice follows mode, and both
 * paths pass the same changed bits.
 */
package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Lambda that restarts the widget or the preview composable.
 */
public final class ButtonBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final GlanceHomeContent state;
    public final Context context;
    public final WidgetInfo device;
    public final Class deviceType;
    /**
     * Within this class labelRes is read only to build the changed bits passed on below.
     */
    public final int labelRes;

    /**
     * mode 0 re-runs renderWidget; any other value re-runs renderPreview.
     */
    public ButtonBarContent(GlanceHomeContent state, Context context, WidgetInfo device, Class deviceType, int labelRes, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
        this.context = context;
        this.device = device;
        this.deviceType = deviceType;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        ((Number) i).intValue();
        // The incoming int is read but unused. labelRes with bit 0 forced on goes through
        // updateChangedFlags, so 4 becomes 5 before that call.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.labelRes | 1);
        switch (this.mode) {
            case 0:
                this.state.renderWidget(this.context, this.device, this.deviceType, composer, changedBits);
                break;
            default:
                this.state.renderPreview(this.context, this.device, this.deviceType, composer, changedBits);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
