/*
 * Restart callback that calls TileLayout.drawSegmentRow again with the captured tint, variant and
 * maximum segment count. Before the call, it sets the low bit of the changed mask and passes it
 * through E.s_2.H.
 */
package app.widget4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WidgetDrawLambda extends Lambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ long $iconTint;
    public final /* synthetic */ int $iconVariant;
    public final /* synthetic */ int $maxSegmentCount;
    public final /* synthetic */ TileLayout host;

    /**
     * Arguments arrive as tint, variant, changed mask, then maximum segment count, which invoke
     * passes last to drawSegmentRow after the recomputed mask.
     */
    public WidgetDrawLambda(TileLayout host, long j, int i, int i2, int i3) {
        super(2);
        this.host = host;
        this.$iconTint = j;
        this.$iconVariant = i;
        this.$$changed = i2;
        this.$maxSegmentCount = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E.r_2 composer = (E.r_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = E.s_2.H(this.$$changed | 1);
        long color = this.$iconTint;
        int variant = this.$iconVariant;
        host.drawSegmentRow(color, variant, composer, changedFlags, this.$maxSegmentCount);
        return Unit.INSTANCE;
    }
}
