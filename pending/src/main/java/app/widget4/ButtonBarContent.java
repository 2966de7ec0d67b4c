package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Lambda that restarts the widget or the preview composable.
 */
public final class ButtonBarContent extends Ta.k_2 implements Sa.n_2 {
    public final int mode;
    public final GlanceHomeContent state;
    public final Context context;
    public final WidgetInfo device;
    public final Class deviceType;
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
    public final Object k(Object c, Object i) {
        E.r_2 composer = (E.r_2) c;
        ((Number) i).intValue();
        int changedBits = E.s_2.H(this.labelRes | 1);
        switch (this.mode) {
            case 0:
                this.state.renderWidget(this.context, this.device, this.deviceType, composer, changedBits);
                break;
            default:
                this.state.renderPreview(this.context, this.device, this.deviceType, composer, changedBits);
                break;
        }
        return Ea.o_2.a;
    }
}
