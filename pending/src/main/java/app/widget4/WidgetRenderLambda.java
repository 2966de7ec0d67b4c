/*
 * Restart callback that calls WidgetContent.drawText again with every captured value in
 * constructor order, after setting the low bit of the changed mask through E.s_2.H. The label and
 * tint style are stored as given, so a null reaches drawText unchanged.
 */
package app.widget4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WidgetRenderLambda extends Lambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ float $extra1;
    public final /* synthetic */ float $extra2;
    public final /* synthetic */ int $fontWeight;
    public final /* synthetic */ String $label;
    public final /* synthetic */ int $tintColor;
    public final /* synthetic */ Z1.a_2 $tintStyle;
    public final /* synthetic */ WidgetContent this$0;

    /**
     * $tintColor and $fontWeight are plain ints placed second and fourth in the drawText call, the
     * same positions where WidgetColumnLambda passes $iconRes and 0.
     */
    public WidgetRenderLambda(WidgetContent content, String str, int i, Z1.a_2 textColorStyle, int i2, float f, float f2, int i3, int i4) {
        super(2);
        this.this$0 = content;
        this.$label = str;
        this.$tintColor = i;
        this.$tintStyle = textColorStyle;
        this.$fontWeight = i2;
        this.$extra1 = f;
        this.$extra2 = f2;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.r_2 composer = (E.r_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = E.s_2.H(this.$$changed | 1);
        float extra1 = this.$extra1;
        float extra2 = this.$extra2;
        this.this$0.drawText(this.$label, this.$tintColor, this.$tintStyle, this.$fontWeight, extra1, extra2, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
