/*
 * Row body with two paths chosen by mode. Mode 0 draws a mode 2 TileLayout, a spacer and a battery
 * row from WidgetContent. Any other mode draws a mode 4 TileLayout and then a padded container
 * holding a BatteryPanelContent. Both paths size the TileLayout from containerSize minus twice
 * paddings[1], so paddings needs at least two entries.
 */
package app.widget4;

import android.content.Context;

import app.widget5.WidgetInfo;

/**
 * Row lambda that draws a tile layout next to further content, depending on the mode.
 */
public final class BatteryRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final Context context;
    public final int icon;
    public final WidgetInfo device;
    public final boolean flag;
    public final Class deviceType;
    public final boolean enabled;
    public final float scale;
    public final long containerSize;
    public final C0.e_2[] paddings;
    public final GlanceHomeContent content;

    public BatteryRowContent(Context context, int icon, WidgetInfo device, boolean flag, Class deviceType, boolean enabled,
            float scale, long containerSize, C0.e_2[] paddings, GlanceHomeContent content, int mode) {
        super(3);
        this.mode = mode;
        this.context = context;
        this.icon = icon;
        this.device = device;
        this.flag = flag;
        this.deviceType = deviceType;
        this.enabled = enabled;
        this.scale = scale;
        this.containerSize = containerSize;
        this.paddings = paddings;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        float scale = this.scale;
        GlanceHomeContent content = this.content;
        C0.e_2[] paddings = this.paddings;
        long containerSize = this.containerSize;
        // Only 0 is matched explicitly; every other mode value takes the default branch.
        switch (mode) {
            case 0:
                {
                    G1.r_2 rowScope = (G1.r_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    ((Number) o3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                    int layoutFlag = I1.c_2.b;
                    TileLayout tileLayout = new TileLayout(context, icon, 2, device, flag, deviceType, enabled, scale);
                    float height = C0.f_2.a(containerSize);
                    float verticalPadding = paddings[1].t;
                    float two = 2;
                    // Both size arguments are the C0.f_2.a component of containerSize minus twice
                    // paddings[1]. For example, 100 with padding 8 gives 84 and 84.
                    long itemSize = Dc.d_2.a(height - verticalPadding * two,
                            C0.f_2.a(containerSize) - paddings[1].t * two);
                    content.getClass();
                    tileLayout.drawItems(itemSize, GlanceHomeContent.getLineCount(2), GlanceHomeContent.isMultiLine(2),
                            false, composer, 35840, 0);
                    // The gap between the tiles and the battery row is 6 times scale, so scale 1.5
                    // gives 9.
                    Dc.l_2.b(Dc.d_2.a0(6 * scale), composer, 0, 0);
                    // The battery row receives half of that same inner value, 42 in the example
                    // above, after the fixed arguments 0, 0 and null.
                    new WidgetContent(context, icon, 2, flag, deviceType, enabled, scale, containerSize)
                            .drawBatteryRow(0, 0, null, (C0.f_2.a(containerSize) - paddings[1].t * two) / two, composer,
                                    32768, 7);
                    return unit;
                }
            default:
                {
                    G1.r_2 rowScope = (G1.r_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    ((Number) o3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                    int layoutFlag = I1.c_2.b;
                    TileLayout tileLayout = new TileLayout(context, icon, 4, device, flag, deviceType, enabled, scale);
                    // Here the first size argument is 0.7053 of the C0.f_2.b component, so 200
                    // gives about 141.06. The second argument is the same inner value as in mode
                    // 0.
                    long itemSize = Dc.d_2.a(C0.f_2.b(containerSize) * 0.7053F,
                            C0.f_2.a(containerSize) - paddings[1].t * 2);
                    content.getClass();
                    tileLayout.drawItems(itemSize, GlanceHomeContent.getLineCount(4), GlanceHomeContent.isMultiLine(4),
                            false, composer, 35840, 0);
                    composer.U(491483004);
                    v1.q_2 fillModifier = Dc.d_2.m(v1.o_2.b);
                    float zero = 0;
                    // Z receives 6 times scale followed by three zeros, matching the 6-times-scale
                    // gap used in mode 0.
                    v1.q_2 paddedModifier = n5.a_2.Z(fillModifier, 6 * scale, 0, zero, zero);
                    ka.b_2.b(paddedModifier, 1, 0,
                            L.h.b(composer, -1938568095, new BatteryPanelContent(context, icon, device, flag, deviceType,
                                    enabled, scale, containerSize, paddings)),
                            composer, 3072, 4);
                    // This call pairs with composer.U before the panel block.
                    composer.u(false);
                    return unit;
                }
        }
    }
}
