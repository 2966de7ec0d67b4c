/*
 * Holds the arguments of one text-drawing composable call and replays it when invoked with a
 * Composer and a flags number. The variant chosen at construction picks the renderer, and the
 * meaning of the generic style and extra fields follows from it: variants 0 and 1 come from the
 * first constructor and differ only in modifier type, while the second constructor always yields
 * variant 2.
 */
package app.ui.outline;

import app.galteto.analytics.Util;
import androidx.glance.unit.ColorProvider;
import app.util.ParanUtil;
import app.widget2.TextData;

import kotlin.Unit;

import drawing.PercentageDrawer;

import functional.marker.BinaryFunction;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import app.text.TextStyle;

import androidx.compose.ui.Modifier;

public final class SwitchablePreviewLambda extends Lambda implements BinaryFunction {
    public final int variant;
    public final Object target;
    public final float size;
    public final int count;
    public final Object style;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * The variant comes from the last argument and should be 0 or 1, since any other value reaches
     * the default branch, which casts the TextData target to String.
     */
    public SwitchablePreviewLambda(TextData textData, float f, int i, ColorProvider colorProvider, Object obj, int i2, int i3, int i4) {
        super(2);
        this.variant = i4;
        this.target = textData;
        this.size = f;
        this.count = i;
        this.style = colorProvider;
        this.extra = obj;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * Here style carries the Glance modifier and extra the text style, whereas the first
     * constructor puts a color provider in style and a modifier in extra.
     */
    public SwitchablePreviewLambda(String str, androidx.glance.GlanceModifier modifier2, TextStyle textStyle, int i, float f, int i2, int i3) {
        super(2);
        this.variant = 2;
        this.target = str;
        this.style = modifier2;
        this.extra = textStyle;
        this.count = i;
        this.size = f;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // functional.marker.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of the stored changed flags; the incoming flags number is
                // read but not passed on.
                int updatedFlags = this.changed | 1;
                ColorProvider colorProvider = (ColorProvider) this.style;
                Modifier modifier2 = (Modifier) this.extra;
                Util.SizedText((TextData) this.target, this.size, this.count, colorProvider, modifier2, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = this.changed | 1;
                ColorProvider colorProvider = (ColorProvider) this.style;
                // Same as variant 0 except that extra must hold a Glance modifier rather than a
                // Compose one.
                androidx.glance.GlanceModifier modifier2 = (androidx.glance.GlanceModifier) this.extra;
                PercentageDrawer.drawTextValue((TextData) this.target, this.size, this.count, colorProvider, modifier2, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = this.changed | 1;
                int count = this.count;
                float size = this.size;
                ParanUtil.toast((String) this.target, (androidx.glance.GlanceModifier) this.style, (TextStyle) this.extra, count, size, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
