/*
 * Restart callback shared by two WidgetContent row methods: $partIndex 0 calls drawStatusRow
 * again, and any other value calls drawBatteryRow. Both receive the same captured icon id, field
 * id, alignment and size. They also get the changed mask with its low bit set through E.s_2.H and
 * the unchanged defaults mask.
 */
package app.widget4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WidgetPairLambda extends Lambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $fieldId;
    public final /* synthetic */ int $iconId;
    public final /* synthetic */ int $partIndex;
    public final /* synthetic */ P.b_2 $rowAlignment;
    public final /* synthetic */ float $size;
    public final /* synthetic */ WidgetContent this$0;

    /**
     * The selector is the last constructor argument, after the two masks; swapping it with the
     * defaults mask would send the call to the other method.
     */
    public WidgetPairLambda(WidgetContent content, int i, int i2, P.b_2 b_2Var, float f, int i3, int i4, int i5) {
        super(2);
        this.$partIndex = i5;
        this.this$0 = content;
        this.$iconId = i;
        this.$fieldId = i2;
        this.$rowAlignment = b_2Var;
        this.$size = f;
        this.$$changed = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$partIndex) {
            case 0:
                ((Number) obj2).intValue();
                int changedFlags = E.s_2.H(this.$$changed | 1);
                P.b_2 style = this.$rowAlignment;
                float f = this.$size;
                // The composer is the first invoke argument; the second argument is only read as a
                // number.
                this.this$0.drawStatusRow(this.$iconId, this.$fieldId, style, f, (E.r_2) obj, changedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                int changedFlags2 = E.s_2.H(this.$$changed | 1);
                P.b_2 style2 = this.$rowAlignment;
                float f2 = this.$size;
                this.this$0.drawBatteryRow(this.$iconId, this.$fieldId, style2, f2, (E.r_2) obj, changedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
