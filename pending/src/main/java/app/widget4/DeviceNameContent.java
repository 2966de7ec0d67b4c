/*
 * Compose body that hands a device to GlanceHomeContent.composeByType with type 1. It passes the
 * compact level from themeHolder, whether the widget is active, the packed size from stateHolder
 * and a ratio derived from the layout that textStyle holds.
 */
package app.widget4;

import android.content.Context;

import widgetbase.BaseWidgetHelper;
import app.widget5.WidgetArrangement;
import app.widget5.WidgetHelper;
import app.widget5.WidgetInfo;
import app.widget5.WidgetLayout;

/**
 * Lambda that draws the device name text.
 */
public final class DeviceNameContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final GlanceHomeContent state;
    public final Ta.r_2 themeHolder;
    public final Context context;
    public final WidgetInfo device;
    public final Class deviceType;
    public final Ta.s_2 stateHolder;
    public final Ta.t_2 textStyle;

    public DeviceNameContent(GlanceHomeContent state, Ta.r_2 themeHolder, Context context, WidgetInfo device, Class deviceType, Ta.s_2 stateHolder, Ta.t_2 textStyle) {
        super(2);
        this.state = state;
        this.themeHolder = themeHolder;
        this.context = context;
        this.device = device;
        this.deviceType = deviceType;
        this.stateHolder = stateHolder;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        Number changedBits = (Number) i;
        // The body is skipped, with only composer.O() called, when the changed bits masked with 11
        // equal 2 and composer.B() returns true.
        if ((changedBits.intValue() & 11) == 2 && composer.B()) {
            composer.O();
        } else {
            int compactLevel = this.themeHolder.u;
            WidgetHelper helper = WidgetHelper.INSTANCE;
            // The value is 1 when the widget is active for this device; it is passed on as the
            // boolean argument.
            int centerRes = BaseWidgetHelper.isWidgetActive(this.context, this.device) ? 1 : 0;
            long size = this.stateHolder.t;
            // The packed size is split by C0.f_2.b and C0.f_2.a into the arrangement's two size
            // arguments. Only the resulting ratio field is kept and passed as the text size.
            float textSizeSp = (new WidgetArrangement((WidgetLayout) this.textStyle.t, C0.f_2.b(size), C0.f_2.a(this.stateHolder.t), 0, true)).ratio;
            this.state.composeByType(1, compactLevel, this.context, this.device, centerRes != 0, this.deviceType, false, size, textSizeSp, composer, 1839616, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
