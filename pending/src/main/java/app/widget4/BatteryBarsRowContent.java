/*
 * Composes a row body: optional leading spacers, then count cards built from the TileLayout, then
 * optional trailing spacers. After each card except the last, a divider image or spacer is placed.
 * Spacer and divider counts depend on enabled, height and flag. With flag set, they go through
 * rowScope.a, and their number depends on whether height is 0.5, 1.0 or 1.5. Without flag, each is
 * a single element of computed size. The first card takes flags as its id and later cards their
 * position.
 */
package app.widget4;

import android.content.Intent;
import android.graphics.Bitmap;

import widgetbase.BaseWidgetHelper;
import app.widget5.WidgetHelper;
import app.widget5.WidgetInfo;

/**
 * Lambda that draws a row of cards with dividers or spacers between them.
 */
public final class BatteryBarsRowContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;
    public final float height;
    public final boolean flag;
    public final float margin;
    public final float width;
    public final int count;
    public final boolean showEdges;
    public final TileLayout bars;
    public final float offset;
    public final int flags;

    public BatteryBarsRowContent(boolean enabled, float height, boolean flag, float margin, float width, int count, boolean showEdges, TileLayout bars, float offset, int flags) {
        super(3);
        this.enabled = enabled;
        this.height = height;
        this.flag = flag;
        this.margin = margin;
        this.width = width;
        this.count = count;
        this.showEdges = showEdges;
        this.bars = bars;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object row, Object composer, Object i) {
        G1.r_2 rowScope = (G1.r_2) row;
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Number) i).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        // Leading spacer
        comp.U(905791437);
        float useMargin = this.margin;
        v1.o_2 baseModifier = v1.o_2.b;
        boolean weighted = this.flag;
        // Leading spacers appear only when enabled and height is positive, so a height of 0 or
        // below adds none.
        if (this.enabled && this.height > 0.0F) {
            if (weighted) {
                comp.U(-1985157752);
                comp.U(905794456);
                // Height 0.5 or 1.0 adds one spacer here, and height 1.5 adds two through the
                // checks below. Any other positive height adds none when flag is set.
                if (this.height == 0.5F || this.height == 1.0F) {
                    Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, useMargin)), comp, 0, 0);
                }
                comp.u(false);
                comp.U(905800375);
                if (this.height == 1.5F) {
                    Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, useMargin)), comp, 0, 0);
                }
                comp.u(false);
                if (this.height == 1.5F) {
                    Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, useMargin)), comp, 0, 0);
                }
                comp.u(false);
            } else {
                comp.U(-1984650313);
                // Without flag, one spacer gets width times height through a0, for example width
                // 40 and height 1.5 give 60.
                Dc.l_2.b(Dc.d_2.z(Dc.d_2.a0(this.width * this.height), useMargin), comp, 0, 0);
                comp.u(false);
            }
        }
        comp.u(false);
        // Cards with the separators between them
        comp.U(905823361);
        int count = this.count;
        // Positions run from 1 to count inclusive, so a count of 0 or less draws no cards.
        for (int el = 1; el < count + 1; el++) {
            int edge = 0;
            boolean showEdges = this.showEdges;
            // The edge code is 0 when edges are off, the row is disabled or there is only one
            // card. Otherwise it is 2 for the first card, 3 for the last and 1 between, so three
            // cards get 2, 1, 3.
            if (count > 1 && this.enabled && showEdges) {
                edge = el == 1 ? 2 : (el == count ? 3 : 1);
            }
            float dividerWidth = TileLayout.dividerWidth;
            BaseWidgetHelper helper = WidgetHelper.INSTANCE;
            TileLayout layout = this.bars;
            // The first card uses flags as its id and later cards their position, so flags 5 with
            // count 3 gives ids 5, 2, 3. The same id feeds the active check, icon, summary and
            // action intent.
            boolean active = WidgetHelper.isNoiseModeActive(layout.context, el == 1 ? this.flags : el);
            Bitmap iconBitmap = layout.createBitmap(edge, this.margin, this.offset, active);
            int icon = WidgetHelper.getNoiseControlIcon(el == 1 ? this.flags : el);
            boolean labelActive = WidgetHelper.isNoiseModeActive(layout.context, el == 1 ? this.flags : el);
            String label = WidgetHelper.getNoiseControlSummary(layout.context, el == 1 ? this.flags : el);
            WidgetInfo device = layout.device;
            // The layout's device must be set; a null device throws here before this card is
            // drawn.
            kotlin.jvm.internal.Intrinsics.checkNotNull(device);
            Intent actionIntent = helper.buildActionIntent(layout.context, el == 1 ? this.flags : el, device.mIdWidget, layout.widgetProvider);
            this.bars.drawCard(icon, iconBitmap, this.margin, labelActive, label, actionIntent, comp, 2359360, 0);
            comp.U(905882925);
            // Separators go only between cards and only when enabled, so the last card never gets
            // one.
            if (el < count && this.enabled) {
                if (showEdges) {
                    comp.U(-1982351446);
                    boolean darkTheme = layout.darkTheme;
                    if (this.flag) {
                        comp.U(-1982331947);
                        v1.q_2 dividerMod = rowScope.a(Dc.d_2.z(baseModifier, this.offset));
                        // Divider bitmaps take width minus the shared TileLayout.dividerWidth, and
                        // offset, as their first two arguments. Dark theme passes 0 as the colour
                        // argument, light the other value.
                        float dividerLength = this.width - dividerWidth;
                        r7.c_2.a(r7.c_2.b(BaseWidgetHelper.buildIconBitmap(dividerLength, this.offset, 0.0F, darkTheme ? 0 : 16579839, 15)), "", dividerMod, 2, null, comp, 56, 16);
                        // With flag set, height 0.5 or 1.5 adds a second identical divider, while
                        // 1.0 keeps one.
                        if (this.height == 0.5F || this.height == 1.5F) {
                            v1.q_2 extraDividerMod = rowScope.a(Dc.d_2.z(baseModifier, this.offset));
                            int dividerColor;
                            if (darkTheme) {
                                dividerColor = 0;
                            } else {
                                dividerColor = 16579839;
                            }
                            r7.c_2.a(r7.c_2.b(BaseWidgetHelper.buildIconBitmap(dividerLength, this.offset, 0.0F, dividerColor, 15)), "", extraDividerMod, 2, null, comp, 56, 16);
                        }
                        comp.u(false);
                    } else {
                        comp.U(-1980429322);
                        float dividerLength = this.width - dividerWidth;
                        v1.q_2 dividerMod = Dc.d_2.z(Dc.d_2.a0(dividerLength), this.offset);
                        r7.c_2.a(r7.c_2.b(BaseWidgetHelper.buildIconBitmap(dividerLength, this.offset, 0.0F, darkTheme ? 0 : 16579839, 15)), "", dividerMod, 2, null, comp, 56, 16);
                        comp.u(false);
                    }
                    comp.u(false);
                } else {
                    comp.U(-1979427743);
                    if (this.flag) {
                        comp.U(-1979384653);
                        Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, this.margin)), comp, 0, 0);
                        // Without edges, margin-sized spacers take the dividers' place, doubled
                        // for height 0.5 or 1.5 when flag is set.
                        if (this.height == 0.5F || this.height == 1.5F) {
                            Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, this.margin)), comp, 0, 0);
                        }
                        comp.u(false);
                    } else {
                        comp.U(-1978856785);
                        // Without flag, the spacer receives width directly, not width times
                        // height.
                        Dc.l_2.b(Dc.d_2.z(Dc.d_2.a0(this.width), this.margin), comp, 0, 0);
                        comp.u(false);
                    }
                    comp.u(false);
                }
            }
            comp.u(false);
        }
        comp.u(false);
        // Trailing spacer
        if (this.enabled && this.height > 0.0F) {
            if (weighted) {
                comp.U(-1978457784);
                comp.U(906010584);
                if (this.height == 0.5F || this.height == 1.0F) {
                    Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, useMargin)), comp, 0, 0);
                }
                comp.u(false);
                comp.U(906016503);
                if (this.height == 1.5F) {
                    Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, useMargin)), comp, 0, 0);
                }
                comp.u(false);
                if (this.height == 1.5F) {
                    Dc.l_2.b(rowScope.a(Dc.d_2.z(baseModifier, useMargin)), comp, 0, 0);
                }
                comp.u(false);
            } else {
                comp.U(-1977950345);
                Dc.l_2.b(Dc.d_2.z(Dc.d_2.a0(this.width * this.height), useMargin), comp, 0, 0);
                comp.u(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
