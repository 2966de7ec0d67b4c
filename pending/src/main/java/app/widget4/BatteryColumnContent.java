/*
 * Composes a column body: a container padded equally on both sides that holds a
 * ColumnLabelContent, then a spacer, then the TileLayout's labels.
 */
package app.widget4;

import widgetparts.ColumnLabelContent;

/**
 * Lambda that draws a centered box followed by the tile labels.
 */
public final class BatteryColumnContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final long scale;
    public final float width;
    public final TileLayout bars;
    public final long duration;
    public final int kind;
    public final int index;

    public BatteryColumnContent(long scale, float width, TileLayout bars, long duration, int kind, int index) {
        super(3);
        this.scale = scale;
        this.width = width;
        this.bars = bars;
        this.duration = duration;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object column, Object composer, Object i) {
        G1.h columnScope = (G1.h) column;
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Number) i).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        v1.o_2 baseModifier = v1.o_2.b;
        v1.q_2 modifier = Dc.d_2.n(Dc.d_2.b0(Dc.d_2.n(baseModifier)));
        long widthDp = this.scale;
        // Start and end each take half of what remains of the scale value's C0.f_2.b component
        // after width. For example, 100 and 60 give 20 on each side.
        float start = ((C0.f_2.b(widthDp) - this.width) / 2);
        float end = ((C0.f_2.b(widthDp) - this.width) / 2);
        float paddingTop = 0;
        float paddingBottom = 0;
        v1.q_2 paddedModifier = app.bluetooth.util.K_2.d(modifier, start, paddingTop, end, paddingBottom);
        int kind = this.kind;
        int index = this.index;
        // The label content gets the layout, duration, kind and index; this body itself passes
        // only duration and kind to drawLabels.
        i6.a_2.c(paddedModifier, null, L.h.b(comp, -820810838, new ColumnLabelContent(this.bars, this.duration, kind, index)), comp, 384, 2);
        v1.q_2 fillWidth = Dc.d_2.n(baseModifier);
        float dividerWidth = TileLayout.dividerWidth;
        // The spacer value is 7 times the layout's scale field, so a scale of 2 gives 14.
        Dc.l_2.b(Dc.d_2.z(fillWidth, 7 * this.bars.scale), comp, 0, 0);
        this.bars.drawLabels(this.duration, this.kind, comp, 512, 0);
        return kotlin.Unit.INSTANCE;
    }
}
