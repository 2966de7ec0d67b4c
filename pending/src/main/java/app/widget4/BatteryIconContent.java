/*
 * Compose body that builds a fresh TileLayout in mode 1 for the stored device on each run. It then
 * draws its items in containerSize, using the line count and multi-line values GlanceHomeContent
 * returns for mode 1.
 */
package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Lambda that draws a single tile layout column.
 */
public final class BatteryIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final int icon;
    public final WidgetInfo device;
    public final boolean flag;
    public final Class deviceType;
    public final boolean enabled;
    public final float barWidth;
    public final long containerSize;
    public final GlanceHomeContent state;

    public BatteryIconContent(Context context, int icon, WidgetInfo widgetInfo, boolean flag, Class deviceType, boolean enabled, float barWidth, long containerSize, GlanceHomeContent state) {
        super(2);
        this.context = context;
        this.icon = icon;
        this.device = widgetInfo;
        this.flag = flag;
        this.deviceType = deviceType;
        this.enabled = enabled;
        this.barWidth = barWidth;
        this.containerSize = containerSize;
        this.state = state;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        if ((((Number) i).intValue() & 11) == 2 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        int layoutFlag = I1.c_2.b;
        // The mode 1 passed here matches the argument given to getLineCount and isMultiLine.
        // BatteryRowContent follows the same pattern with 2 and 4.
        TileLayout column = new TileLayout(this.context, this.icon, 1, this.device, this.flag, this.deviceType, this.enabled, this.barWidth);
        // state is only null-checked by getClass; both line values come from static
        // GlanceHomeContent methods.
        this.state.getClass();
        int lineCount = GlanceHomeContent.getLineCount(1);
        int multiLine = GlanceHomeContent.isMultiLine(1);
        column.drawItems(this.containerSize, lineCount, multiLine, false, composer, 35840, 0);
        return kotlin.Unit.INSTANCE;
    }
}
