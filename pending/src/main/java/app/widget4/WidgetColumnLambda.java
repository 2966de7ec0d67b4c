/*
 * Column body for a WidgetContent, shared by two layouts that $$changed selects. Case 0 chooses
 * among three views by connection state and pending action: the normal view with battery row and
 * title, a text view for the pending action, or the disconnected view. Any other value draws the
 * battery row from WidgetSectionLambda case 3, followed by the left battery percentage text. Both
 * paths read global state from Application.coreService, WidgetTimers and WidgetUtil at compose
 * time rather than from fields.
 */
package app.widget4;

import com.samsung.accessory.hearablemgr.Application;

import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.widget2.TextData;
import app.widget5.WidgetHelper;
import app.widget5.WidgetTimers;
import app.widget5.WidgetUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetColumnLambda extends Lambda implements Function3 {
    /**
     * Despite its name, this value only selects the branch in invoke: 0 for the connection-aware
     * layout, anything else for the left-battery layout.
     */
    public final /* synthetic */ int $$changed;
    /**
     * In case 0 this is passed to drawText and drawDisconnected; in the default case it becomes
     * the third TextData argument instead.
     */
    public final /* synthetic */ int $iconRes;
    public final /* synthetic */ float $iconSize;
    public final /* synthetic */ WidgetContent owner;

    public WidgetColumnLambda(WidgetContent content, int i, float f, int i2) {
        super(3);
        this.$$changed = i2;
        this.owner = content;
        this.$iconRes = i;
        this.$iconSize = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$$changed) {
            case 0:
                G1.h columnScope = (G1.h) obj;
                E.r_2 composer = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                if (Application.coreService.isConnected()) {
                    composer.U(-1915430461);
                    String str = WidgetTimers.pendingAction;
                    WidgetContent widgetContent = this.owner;
                    // The normal view wins when no action is pending (null or empty) or when the
                    // provider is type 1, so type-1 widgets never show the pending-action text.
                    if (str == null || Intrinsics.areEqual(str, "") || WidgetHelper.INSTANCE.isWidgetType(1, widgetContent.widgetProviderClass)) {
                        composer.U(-1915163861);
                        v1.q_2 fillMaxSizeModifier = AppUtil.fillMaxSize();
                        float content = this.$iconSize;
                        // WidgetSectionLambda case 2 supplies the drawBatteryLevel and
                        // drawPercentLevel row inside the full-size layout, and drawTitle is drawn
                        // after it.
                        A8.b_2.h(fillMaxSizeModifier, 0, 1, L.h.b(composer, -862488761, new WidgetSectionLambda(widgetContent, content, 2)), composer, 3072, 2);
                        widgetContent.drawTitle(content, composer, 64, 0);
                        composer.u(false);
                    } else {
                        composer.U(-1724350789);
                        // Only $iconRes and $iconSize carry real values here; the label and tint
                        // style are null.
                        this.owner.drawText(null, this.$iconRes, null, 0, this.$iconSize, 0.0f, composer, 2097152, 45);
                        composer.u(false);
                    }
                    composer.u(false);
                } else {
                    composer.U(-1724328961);
                    this.owner.drawDisconnected(this.$iconRes, null, this.$iconSize, composer, 4096, 2);
                    composer.u(false);
                }
                return Unit.INSTANCE;
            default:
                G1.h columnScope2 = (G1.h) obj;
                E.r_2 composer2 = (E.r_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Column");
                v1.q_2 fillMaxSizeModifier2 = AppUtil.fillMaxSize();
                WidgetContent owner = this.owner;
                float iconSize = this.$iconSize;
                A8.b_2.h(fillMaxSizeModifier2, 0, 1, L.h.b(composer2, 1776046827, new WidgetSectionLambda(owner, iconSize, 3)), composer2, 3072, 2);
                // The pattern puts the left battery level after an empty prefix and ends in a
                // literal percent sign; toString turns the result into a plain string.
                String sb2 = WidgetUtil.formatColoredText("%s%d%%", "", WidgetUtil.getLeftBatteryLevel(), -1, 1.0f).toString();
                Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                // The text color follows the left battery's low flag through getTextColor.
                Z1.a_2 textColor = owner.getTextColor(WidgetUtil.isLeftLow(), composer2);
                int i = this.$iconRes;
                WidgetUtils.renderTextData(new TextData(sb2, textColor, i, 0, 32744), owner.computeIconSize(iconSize), 600, composer2, 8);
                return Unit.INSTANCE;
        }
    }
}
