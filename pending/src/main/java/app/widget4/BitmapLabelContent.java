/*
 * Compose body that draws bitmap as an image, then a second image loaded from the size value
 * through loadTintedBitmap and drawn with label. That second image is loaded with a factor of 1.0
 * or 0.4.
 */
package app.widget4;

import android.content.Context;
import android.graphics.Bitmap;

import com.samsung.accessory.hearablemgr.Application;

import widgetbase.BaseWidgetHelper;
import app.widget5.WidgetHelper;

/**
 * Lambda that draws a bitmap and a tinted labelled image over it.
 */
public final class BitmapLabelContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Bitmap bitmap;
    public final TileLayout bars;
    public final int size;
    public final boolean enabled;
    public final String label;

    public BitmapLabelContent(Bitmap bitmap, TileLayout bars, int size, boolean enabled, String label) {
        super(2);
        this.bitmap = bitmap;
        this.bars = bars;
        this.size = size;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        // When the changed bits masked with 11 equal 2 and composer.B() returns true, only
        // composer.O() runs.
        if ((((Number) i).intValue() & 11) == 2 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        v1.o_2 mod = v1.o_2.b;
        r7.c_2.a(r7.c_2.b(this.bitmap), "", mod, 2, null, composer, 440, 16);
        v1.q_2 labelMod = Dc.d_2.m(mod);
        BaseWidgetHelper helper = WidgetHelper.INSTANCE;
        Context context = this.bars.context;
        // Dimmed unless connected and either the provider differs or the item is enabled
        int i2 = Application.coreService.isConnected() && (!helper.matchesProvider(1, this.bars.widgetProvider) || this.enabled) ? 1 : 0;
        r7.c_2.a(r7.c_2.b(BaseWidgetHelper.loadTintedBitmap(context, this.size, i2 != 0 ? 1.0F : 0.4F)), this.label, labelMod, 2, null, composer, 8, 16);
        return kotlin.Unit.INSTANCE;
    }
}
