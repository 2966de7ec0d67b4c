/*
 * Composable bodies for the widget's rows and columns, held in one class with a case per body that
 * $$changed selects. Cases 0 to 7 cast owner to WidgetContent and draw battery, percent, divider,
 * title, cradle and disconnected pieces at size $extra1. The default case casts owner to
 * WidgetContentRenderer and draws the device-name text. Case 1 lays out case 0 and case 5 lays out
 * case 4, each by building a new instance with the same owner and size.
 */
package app.widget4;

import android.content.Context;
import android.text.TextUtils;

import com.samsung.accessory.hearablemgr.Application;

import app.device.DeviceAliasUtil;
import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.StringRes;
import app.widget2.ImageWidgetItem;
import app.widget2.TextData;
import app.widget5.WidgetHelper;
import app.widget5.WidgetTimers;
import app.widget5.WidgetUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetSectionLambda extends Lambda implements Function3 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ float $extra1;
    /**
     * The runtime type must match the case: WidgetContent for 0 to 7 and WidgetContentRenderer for
     * every other value, or the cast in invoke throws ClassCastException.
     */
    public final /* synthetic */ Object owner;

    public WidgetSectionLambda(Object obj, float f, int i) {
        super(3);
        this.$$changed = i;
        this.owner = obj;
        this.$extra1 = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The selector is the constructor's third argument; WidgetContentRenderer passes 8, and
        // WidgetColumnLambda passes 2 and 3.
        switch (this.$$changed) {
            case 0:
                G1.r_2 rowScope = (G1.r_2) obj;
                E.r_2 composer = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                float extra1 = this.$extra1;
                WidgetContent widgetContent = (WidgetContent) this.owner;
                // Full row: battery level and percent, then divider and title, all at the same
                // size.
                widgetContent.drawBatteryLevel(false, false, false, 400, extra1, composer, 262144, 7);
                widgetContent.drawPercentLevel(false, false, 400, extra1, composer, 32768, 3);
                widgetContent.drawDivider(extra1, composer, 64, 0);
                widgetContent.drawTitle(extra1, composer, 64, 0);
                return Unit.INSTANCE;
            case 1:
                G1.h columnScope = (G1.h) obj;
                E.r_2 composer2 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                // Same three-way choice as WidgetColumnLambda case 0, except that type-2
                // providers, not type-1, always get the normal view; here that view is case 0
                // inside a full-size layout.
                if (Application.coreService.isConnected()) {
                    composer2.U(-1407804828);
                    String str = WidgetTimers.pendingAction;
                    WidgetContent widgetContent2 = (WidgetContent) this.owner;
                    if (str == null || Intrinsics.areEqual(str, "") || WidgetHelper.INSTANCE.isWidgetType(2, widgetContent2.widgetProviderClass)) {
                        composer2.U(-1407558409);
                        v1.q_2 fillMaxSizeModifier = AppUtil.fillMaxSize();
                        float extra12 = this.$extra1;
                        A8.b_2.h(fillMaxSizeModifier, 0, 1, L.h.b(composer2, 1277323892, new WidgetSectionLambda(widgetContent2, extra12, 0)), composer2, 3072, 2);
                        composer2.u(false);
                    } else {
                        composer2.U(1062970789);
                        ((WidgetContent) this.owner).drawText(null, 0, null, 0, this.$extra1, 0.0f, composer2, 2097152, 47);
                        composer2.u(false);
                    }
                    composer2.u(false);
                } else {
                    composer2.U(1062994665);
                    ((WidgetContent) this.owner).drawDisconnected(0, null, this.$extra1, composer2, 4096, 3);
                    composer2.u(false);
                }
                return Unit.INSTANCE;
            case 2:
                G1.r_2 rowScope2 = (G1.r_2) obj;
                E.r_2 composer3 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Row");
                float extra13 = this.$extra1;
                WidgetContent widgetContent3 = (WidgetContent) this.owner;
                // Battery level and percent only, without divider or title; WidgetColumnLambda
                // case 0 uses this row and draws the title itself afterwards.
                widgetContent3.drawBatteryLevel(false, false, false, 400, extra13, composer3, 262144, 7);
                widgetContent3.drawPercentLevel(false, false, 400, extra13, composer3, 32768, 3);
                return Unit.INSTANCE;
            case 3:
                G1.r_2 rowScope3 = (G1.r_2) obj;
                E.r_2 composer4 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$Row");
                float extra14 = this.$extra1;
                ((WidgetContent) this.owner).drawBatteryLevel(false, false, false, 600, extra14, composer4, 262528, 3);
                float extra15 = this.$extra1;
                ((WidgetContent) this.owner).drawPercentLevel(false, false, 600, extra15, composer4, 32816, 1);
                return Unit.INSTANCE;
            case 4:
                G1.h columnScope2 = (G1.h) obj;
                E.r_2 composer5 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Column");
                float extra16 = this.$extra1;
                WidgetContent widgetContent4 = (WidgetContent) this.owner;
                // The pair is stacked in a column, and both calls pass true as their first
                // argument where the row cases pass false.
                widgetContent4.drawBatteryLevel(true, false, false, 600, extra16, composer5, 262198, 4);
                widgetContent4.drawPercentLevel(true, false, 600, extra16, composer5, 32774, 2);
                return Unit.INSTANCE;
            case 5:
                G1.h columnScope3 = (G1.h) obj;
                E.r_2 composer6 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Column");
                v1.q_2 fillMaxSizeModifier2 = AppUtil.fillMaxSize();
                float extra17 = this.$extra1;
                // Column layout that holds case 4 at the same size.
                ka.b_2.b(fillMaxSizeModifier2, 1, 0, L.h.b(composer6, -1124685264, new WidgetSectionLambda(this.owner, extra17, 4)), composer6, 3072, 4);
                return Unit.INSTANCE;
            case 6:
                G1.r_2 rowScope4 = (G1.r_2) obj;
                E.r_2 composer7 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Row");
                composer7.U(1584760776);
                // The battery icon is drawn only when WidgetUtil.isModeNEnabled(). Its resource
                // depends on the cradle-low flag, and its two dimensions come from getNarrowWidth
                // and getWideWidth of $extra1. The cradle text below is drawn either way.
                if (WidgetUtil.isModeNEnabled()) {
                    WidgetContent widgetContent5 = (WidgetContent) this.owner;
                    int batteryIconRes = widgetContent5.getBatteryIconRes(WidgetUtil.isCradleLow());
                    v1.a_2 provider = new v1.a_2(batteryIconRes);
                    AppUtil.drawWithState(new ImageWidgetItem(provider), widgetContent5.getNarrowWidth(this.$extra1), widgetContent5.getWideWidth(this.$extra1), composer7, 8);
                }
                composer7.u(false);
                String sb2 = WidgetUtil.getCradleText(-1, 1.0f).toString();
                WidgetContent widgetContent6 = (WidgetContent) this.owner;
                // The same cradle-low flag also picks the text color, so icon and text switch
                // together.
                Z1.a_2 textColor = widgetContent6.getTextColor(WidgetUtil.isCradleLow(), composer7);
                WidgetUtils.renderTextData(new TextData(sb2, textColor, 1, 0, 32744), widgetContent6.computeIconSize(this.$extra1), 400, composer7, 8);
                return Unit.INSTANCE;
            case 7:
                G1.r_2 rowScope5 = (G1.r_2) obj;
                E.r_2 composer8 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$Row");
                WidgetContent widgetContent7 = (WidgetContent) this.owner;
                int dividerRes = widgetContent7.getDividerRes();
                v1.a_2 provider2 = new v1.a_2(dividerRes);
                ImageWidgetItem imageWidgetItem = new ImageWidgetItem(provider2);
                float f = widgetContent7.scale;
                // The first dimension is 1·scale and the second is min(8·scale, $extra1); scale 2
                // with $extra1 10 gives 2 and 10, since 16 exceeds 10.
                AppUtil.drawWithState(imageWidgetItem, 1 * f, Math.min(8 * f, this.$extra1), composer8, 8);
                return Unit.INSTANCE;
            default:
                G1.r_2 rowScope6 = (G1.r_2) obj;
                E.r_2 composer9 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$Row");
                // Same alias-or-fallback header as WidgetContentRenderer's inline row, reached
                // when that renderer's preset check routes here with index 8.
                WidgetContentRenderer widgetContentRenderer = (WidgetContentRenderer) this.owner;
                Context context = widgetContentRenderer.context;
                Intrinsics.checkNotNullParameter(context, "context");
                String string = context.getString(StringRes.device_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                try {
                    String aliasName = DeviceAliasUtil.getAliasName(DeviceSession.getDevice());
                    if (TextUtils.isEmpty(aliasName)) {
                        aliasName = string;
                    }
                    string = aliasName;
                } catch (Throwable th) {
                    // A failing lookup is logged and the device_name string stays in use.
                    DebugLog.error("getDeviceAliasName() : Exception : ", "Paran_WidgetUtilMain", th);
                }
                Z1.a_2 textColor2 = widgetContentRenderer.resolveTextColor(composer9);
                WidgetUtils.renderTextData(new TextData(string, textColor2, 0, 0, 32748), widgetContentRenderer.computeIconSize(this.$extra1), 600, composer9, 8);
                return Unit.INSTANCE;
        }
    }
}
