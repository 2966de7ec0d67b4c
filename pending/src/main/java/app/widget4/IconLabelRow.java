/*
 * Draws one side of a battery row from the status that BatteryStatus reports at composition time.
 * The icon, the spacer and the text sizes all derive from the layout and one spacing value. The
 * left and right branches mirror each other with the two sides swapped. Nothing is cached, so each
 * composition re-reads whether each side has an icon and whether it is low.
 */
package app.widget4;

import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.widget2.ImageWidgetItem;
import app.widget2.TextWidgetItem;
import app.widget5.BatteryStatus;

/**
 * Row content with an icon, or an equally sized spacer, followed by a label.
 * Variant 0 shows the left side, variant 1 the right side.
 */
public final class IconLabelRow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final WidgetContent layout;
    public final float spacing;
    public final boolean showIcon;
    public final boolean showLabel;
    public final int modifierFlags;

    /**
     * The five-argument form sets variant 1, the right side.
     */
    public IconLabelRow(final WidgetContent layout, final float spacing, final boolean showIcon, final boolean showLabel, final int modifierFlags) {
        super(3);
        variant = 1;
        this.layout = layout;
        this.spacing = spacing;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.modifierFlags = modifierFlags;
    }

    /**
     * The six-argument form sets variant 0, the left side. Its extra boolean is only what tells
     * the two overloads apart.
     */
    public IconLabelRow(final WidgetContent layout, final float spacing, final boolean showIcon, final boolean showLabel, final boolean unusedFlag, final int modifierFlags) {
        super(3);
        variant = 0;
        this.layout = layout;
        this.spacing = spacing;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        switch (variant) {
            case 0: {
                G1.r_2 rowScope = (G1.r_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                // There are three outcomes. If the left side has an icon, that icon is drawn.
                // Otherwise, when showIcon is true and the right side has an icon, a blank of the
                // same size is drawn. In any other case nothing is drawn before the text.
                boolean hasIcon = BatteryStatus.hasLeftIcon();
                float spacing = this.spacing;
                WidgetContent layout = this.layout;
                if (hasIcon) {
                    composer.U(-558851718);
                    int iconRes = layout.getBatteryIconRes(BatteryStatus.isLeftLow());
                    v1.a_2 imageProvider = new v1.a_2(iconRes);
                    // Width and height come from getNarrowWidth and getWideWidth with the same
                    // spacing. The spacer in the next branch uses the same pair, so both occupy
                    // the same area.
                    AppUtil.drawWithState(new ImageWidgetItem(imageProvider), layout.getNarrowWidth(spacing), layout.getWideWidth(spacing), composer, 8);
                    composer.u(false);
                } else if (showIcon && BatteryStatus.hasRightIcon()) {
                    composer.U(-558836244);
                    WidgetUtils.renderPlaceholder(AppUtil.height(AppUtil.sizeModifierOf(layout.getNarrowWidth(spacing)), layout.getWideWidth(spacing)), composer, 0, 0);
                    composer.u(false);
                } else {
                    composer.U(-143883320);
                    composer.u(false);
                }
                // The left text always comes from buildBatteryLabel with 1.0F and -1. showLabel is
                // forwarded to it rather than switching to a fixed letter as the right side does.
                String string = BatteryStatus.buildBatteryLabel(1.0F, -1, showLabel).toString();
                // The colour follows the same low flag that chose the icon resource, so icon and
                // text agree.
                Z1.a_2 textColor = layout.getTextColor(BatteryStatus.isLeftLow(), composer);
                WidgetUtils.renderTextData(new TextWidgetItem(string, textColor, 1, 0, 32744), layout.computeIconSize(spacing), modifierFlags, composer, 8);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G1.r_2 rowScope = (G1.r_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
                boolean hasIcon = BatteryStatus.hasRightIcon();
                float spacing = this.spacing;
                WidgetContent layout = this.layout;
                // This mirrors branch 0, with the right status deciding the icon and the left one
                // deciding the spacer.
                if (hasIcon) {
                    composer.U(543361728);
                    int iconRes = layout.getBatteryIconRes(BatteryStatus.isRightLow());
                    v1.a_2 imageProvider = new v1.a_2(iconRes);
                    AppUtil.drawWithState(new ImageWidgetItem(imageProvider), layout.getNarrowWidth(spacing), layout.getWideWidth(spacing), composer, 8);
                    composer.u(false);
                } else if (showIcon && BatteryStatus.hasLeftIcon()) {
                    composer.U(543377201);
                    WidgetUtils.renderPlaceholder(AppUtil.height(AppUtil.sizeModifierOf(layout.getNarrowWidth(spacing)), layout.getWideWidth(spacing)), composer, 0, 0);
                    composer.u(false);
                } else {
                    composer.U(-335004893);
                    composer.u(false);
                }
                // When showLabel is false, the right side shows the single letter R instead of a
                // built label.
                String string = showLabel ? BatteryStatus.buildRightBatteryLabel(-1, 1.0F).toString() : "R";
                Z1.a_2 textColor = layout.getTextColor(BatteryStatus.isRightLow(), composer);
                WidgetUtils.renderTextData(new TextWidgetItem(string, textColor, 1, 0, 32744), layout.computeIconSize(spacing), modifierFlags, composer, 8);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
