/*
 * Compose body that first draws an optional generated bitmap and then a padded full-size container
 * holding a BatteryColumnContent. Each time the body runs, it reads the stored fields and passes
 * them on.
 */
package app.widget4;

import widgetbase.BaseWidgetHelper;
import app.widget5.WidgetHelper;

/**
 * Lambda that draws an optional background image and a padded row holding a column.
 */
public final class BatteryBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final long color;
    public final TileLayout bars;
    public final C0.e_2[] barArray;
    public final long duration;
    public final float margin;
    public final int kind;
    public final int index;

    public BatteryBarContent(boolean visible, long color, TileLayout bars, C0.e_2[] barArray, long duration, float margin, int kind, int index) {
        super(2);
        this.visible = visible;
        this.color = color;
        this.bars = bars;
        this.barArray = barArray;
        this.duration = duration;
        this.margin = margin;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // The body runs unless the changed bits masked with 11 equal 2 and composer.B() returns
        // true; in that case only composer.O() is called.
        if ((((Number) i).intValue() & 11) != 2 || !composer.B()) {
            composer.U(-1659864990);
            v1.o_2 baseModifier = v1.o_2.b;
            if (this.visible) {
                v1.q_2 iconMod = Dc.d_2.m(baseModifier);
                WidgetHelper helper = WidgetHelper.INSTANCE;
                boolean darkTheme = this.bars.darkTheme;
                // The two values C0.f_2.b and C0.f_2.a take from color are the first two arguments
                // to buildIconBitmap. The layout's dark flag picks which colour and last argument
                // follow, for example 75 when dark and 80 otherwise.
                r7.c_2.a(r7.c_2.b(BaseWidgetHelper.buildIconBitmap(C0.f_2.b(this.color), C0.f_2.a(this.color), 20.0F, darkTheme ? 16579839 : 65794, darkTheme ? 75 : 80)), "", iconMod, 2, null, composer, 56, 16);
            }
            // This call sits after the if, so it pairs with composer.U above whether or not the
            // image was drawn.
            composer.u(false);
            v1.q_2 modifier = Dc.d_2.b0(Dc.d_2.n(baseModifier));
            // barArray entries 0 to 3 supply the four values passed to K_2.d in order, so the
            // array must hold at least four entries.
            v1.q_2 paddedModifier = app.bluetooth.util.K_2.d(modifier, this.barArray[0].t, this.barArray[1].t, this.barArray[2].t, this.barArray[3].t);
            int kind = this.kind;
            int offset = this.index;
            long duration = this.duration;
            float index = this.margin;
            TileLayout columnIndex = this.bars;
            long i2 = this.color;
            // The fields change roles here: duration becomes the column's scale, margin its width
            // and color its duration, while kind and index pass through unchanged.
            ka.b_2.b(paddedModifier, 1, 1, L.h.b(composer, 493872072, new BatteryColumnContent(duration, index, columnIndex, i2, kind, offset)), composer, 3072, 0);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
