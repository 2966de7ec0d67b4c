/*
 * Column body that renders one numbered noise-control title for a TileLayout tile.
 * RepeatedIconRowContent builds one instance per index and hands it to the layout call. The layout
 * call later invokes it with the column scope, the composer and a flags int that is read but not
 * used. The title string comes from WidgetHelper using the tile's context, and its text size
 * follows the tile's provider class and scale.
 */
package app.widget4;

import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.widget2.TextData;
import app.widget2.WidgetTypeMatcher;
import app.widget5.WidgetHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceNameColumnContent extends Lambda implements Function3 {
    public final /* synthetic */ TileLayout host;
    /**
     * Index passed to getNoiseControlTitle; RepeatedIconRowContent supplies values from 1 up to
     * its segment count.
     */
    public final /* synthetic */ int labelIndex;

    public DeviceNameColumnContent(TileLayout host, int labelIndex) {
        super(3);
        this.host = host;
        this.labelIndex = labelIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        G1.h columnScope = (G1.h) obj;
        E.r_2 composer = (E.r_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        WidgetTypeMatcher widgetHelper = WidgetHelper.INSTANCE;
        TileLayout tile = this.host;
        Intrinsics.checkNotNullParameter(tile.context, "context");
        String label = WidgetHelper.getNoiseControlTitle(tile.context, labelIndex);
        String str = "";
        Intrinsics.areEqual(str, str);
        Class widgetProvider = tile.widgetProvider;
        widgetHelper.isWidgetType(1, widgetProvider);
        TextData text = new TextData(label, null, 3, 2, 32682);
        // Type-1 providers get a base of 24, all others 12, and the base is then multiplied by the
        // tile scale; a type-1 tile at scale 1.5 renders its title at 36.
        float size = widgetHelper.isWidgetType(1, widgetProvider) ? 24 : 12;
        float scale = tile.scale;
        WidgetUtils.renderTextData(text, size * scale, 400, composer, 8);
        if (!Intrinsics.areEqual(str, str)) {
            v1.o_2 modifier = v1.o_2.b;
            WidgetUtils.renderPlaceholder(AppUtil.height(modifier, scale * 2), composer, 0, 0);
            long color = V.x_2.c(2583362298L);
            Z1.h style = new Z1.h(color);
            WidgetUtils.renderTextData(new TextData(str, style, 3, 1, 32680), 18 * scale, 400, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
