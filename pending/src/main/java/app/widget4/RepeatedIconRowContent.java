/*
 * Row body that lays out $segmentCount equally sized cells, each holding a DeviceNameColumnContent
 * for its index, with a placeholder spacer between neighbours. The cell width and height both come
 * from the packed $baseIconSize value through C0.f_2, and the same host tile is passed to every
 * cell.
 */
package app.widget4;

import app.helper.AppUtil;
import app.helper.WidgetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepeatedIconRowContent extends Lambda implements Function3 {
    public final /* synthetic */ long $baseIconSize;
    public final /* synthetic */ int $segmentCount;
    public final /* synthetic */ TileLayout host;

    public RepeatedIconRowContent(int segmentCount, long baseIconSize, TileLayout host) {
        super(3);
        this.$segmentCount = segmentCount;
        this.$baseIconSize = baseIconSize;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        G1.r_2 rowScope = (G1.r_2) obj;
        E.r_2 composer = (E.r_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        int count = this.$segmentCount;
        int limit = count + 1;
        // Indices run from 1 to count inclusive, so a count of 3 yields cells 1, 2 and 3, and a
        // count of zero or less draws nothing.
        for (int labelIndex = 1; labelIndex < limit; labelIndex++) {
            v1.o_2 emptyModifier = v1.o_2.b;
            long color = this.$baseIconSize;
            float width = C0.f_2.b(color);
            float height = C0.f_2.a(color);
            ka.b_2.b(AppUtil.height(AppUtil.sizeModifierOf(width), height), 0, 1, L.h.b(composer, -1788311610, new DeviceNameColumnContent(host, labelIndex)), composer, 3072, 0);
            composer.U(-1954603848);
            // The spacer goes only between cells, so count cells get count − 1 spacers and nothing
            // follows the last one.
            if (labelIndex < count) {
                WidgetUtils.renderPlaceholder(rowScope.a(AppUtil.height(emptyModifier, C0.f_2.a(color))), composer, 0, 0);
            }
            composer.u(false);
        }
        return Unit.INSTANCE;
    }
}
