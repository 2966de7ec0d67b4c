/*
 * Restart callback that calls WidgetContent.drawDisconnected again with the captured icon id, tint
 * style and size. It also passes the changed mask with its low bit set through E.s_2.H, and the
 * defaults mask as given.
 */
package app.widget4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WidgetFieldLambda extends Lambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $iconId;
    public final /* synthetic */ Z1.a_2 $tint;
    public final /* synthetic */ float $size;
    public final /* synthetic */ WidgetContent this$0;

    /**
     * Arguments are owner, icon id, tint style, size, changed mask and defaults mask; invoke
     * forwards the last five to drawDisconnected in that same order.
     */
    public WidgetFieldLambda(WidgetContent content, int i, Z1.a_2 textColorStyle, float f, int i2, int i3) {
        super(2);
        this.this$0 = content;
        this.$iconId = i;
        this.$tint = textColorStyle;
        this.$size = f;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.r_2 composer = (E.r_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = E.s_2.H(this.$$changed | 1);
        Z1.a_2 tint = this.$tint;
        float f = this.$size;
        this.this$0.drawDisconnected(this.$iconId, tint, f, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
