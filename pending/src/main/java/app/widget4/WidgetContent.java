/*
 * Emits a battery display through an E.r_2 composer. drawContent, drawStatusRow and drawBatteryRow
 * choose one of three outputs: the WidgetTimers.pendingAction text when it is non-empty, battery
 * rows when Application.coreService is connected, or the disconnected string otherwise. Those
 * entry points delegate to drawBatteryLevel (left bud), drawPercentLevel (right bud), drawTitle
 * (case) and drawDivider. Each of these either hands a lambda to ka.b_2.b or A8.b_2.h, when the
 * composer value for L1.e_2.c equals L1.r_2.b and isPreview is false, or builds nested row and
 * column nodes itself. Sizes flow from scale, availableWidth, sizeFlags and widgetProviderClass
 * through computeIconSize, getNarrowWidth and getWideWidth, and colours and drawables come from
 * getTextColor, getBatteryIconRes and getDividerRes. Every draw method takes $changed and $default
 * bitmasks after its real parameters and ends by storing an object built from its arguments on the
 * non-null scope from composer.w().
 */
package app.widget4;

import E.P0_2;
import E.n0_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.v0_2;

import app.connection.DeviceManager;
import app.earbuds.EarBudsInfo;
import app.resources.DrawableIds;
import app.resources.StringRes;
import app.widget5.WidgetArrangement;
import app.widget5.WidgetHelper;
import app.widget5.WidgetTimers;
import app.widget5.WidgetUtil;

import com.samsung.accessory.hearablemgr.Application;

public final class WidgetContent {
    public final Context context;
    /**
     * Tested only through I1.a_2.a(sizeFlags, 4). When that is true, computeIconSize switches to
     * its larger ratios, and getTextColor, getBatteryIconRes and getDividerRes may also take their
     * isMaxCurrent(2) branch.
     */
    public final int sizeFlags;
    /**
     * Read only through computeStyle, which turns it into the style value used when a text call
     * leaves style at its default.
     */
    public final int layoutFlags;
    /**
     * When false, getBatteryIconRes and getDividerRes always return their dark and black variants.
     * When true, the light variants are used unless the sizeFlags bit 4 and isMaxCurrent(2)
     * condition holds.
     */
    public final boolean lightBackground;
    /**
     * Never instantiated here. It is only passed to WidgetHelper.INSTANCE.isMaxCurrent with
     * selector 1 or 2, which decides the ratios, caps and colour variants.
     */
    public final Class<?> widgetProviderClass;
    /**
     * When true, every composer-value check fails, so each method builds its row and column nodes
     * directly instead of handing a lambda to ka.b_2.b or A8.b_2.h.
     */
    public final boolean isPreview;
    /**
     * Multiplies every fixed dimension here: the caps in computeIconSize, getNarrowWidth and
     * getWideWidth, the divider padding and the divider image sizes.
     */
    public final float scale;
    public final long availableWidth;

    /**
     * context and widgetProviderClass are passed to Intrinsics.checkNotNullParameter before being stored.
     * availableWidth is turned into a float width by C0.f_2.a wherever a width defaults.
     */
    public WidgetContent(Context mContext, int sizeFlags, int layoutFlags, boolean lightBackground, Class<?> widgetProviderClass, boolean isPreview, float scale, long availableWidth) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(widgetProviderClass, "widgetProviderClass");
        this.context = mContext;
        this.sizeFlags = sizeFlags;
        this.layoutFlags = layoutFlags;
        this.lightBackground = lightBackground;
        this.widgetProviderClass = widgetProviderClass;
        this.isPreview = isPreview;
        this.scale = scale;
        this.availableWidth = availableWidth;
    }

    /**
     * Static, so callers pass the flags in; the instance methods always pass layoutFlags. The
     * result feeds the style argument of the L1.t_2 text built by drawPendingAction,
     * drawStatusDisconnected and drawLabel.
     */
    public static int computeStyle(int flags, E.r_2 composer) {
        composer.U(675562332);
        // Returns 2 if any of the three I1.c_2.b tests (2, 8 or 4) is true, and 1 only when all
        // three are false. The composer calls around this line bracket the computation and do not
        // change the result.
        int v = (I1.c_2.b(flags, 2) || I1.c_2.b(flags, 8) || I1.c_2.b(flags, 4)) ? 2 : 1;
        composer.u(false);
        return v;
    }

    /**
     * Each bit of $default marks a parameter that falls back to its default: 1 text, 2 maxLines, 4
     * textColor, 8 style, 0x10 width, 0x20 fontSize. Each defaulted parameter also has its 3-bit
     * slot cleared from changedBits. Slot i covers mask 0x7 << (3*i+1); for example, width is slot
     * 4, giving 0xe000.
     */
    public final void drawPendingAction(String text, int maxLines, Z1.a_2 textColor, int style, float width, float fontSize,
                                        E.r_2 composer, int $changed, int $default) {
        composer.V(-248003565);
        String label;
        int changedBits;
        // The default text is String.valueOf of the static field, so a null field yields the
        // literal "null". That text is never drawn, because the check below also rejects null.
        if (($default & 1) != 0) {
            label = String.valueOf(WidgetTimers.pendingAction);
            changedBits = $changed & ~0xe;
        } else {
            label = text;
            changedBits = $changed;
        }
        if (($default & 2) != 0) {
            changedBits &= ~0x70;
            maxLines = 1;
        }
        Z1.a_2 color;
        if (($default & 4) != 0) {
            color = getTextColor(false, composer);
            changedBits &= ~0x380;
        } else {
            color = textColor;
        }
        if (($default & 8) != 0) {
            style = computeStyle(layoutFlags, composer);
            changedBits &= ~0x1c00;
        }
        // The width default must be resolved before the fontSize default, because computeIconSize
        // reads the width chosen here.
        if (($default & 0x10) != 0) {
            width = C0.f_2.a(availableWidth);
            changedBits &= ~0xe000;
        }
        if (($default & 0x20) != 0) {
            // Example: scale 1, availableWidth converting to 32, a small widget. The font size is
            // min(12, 32/16*12 = 24) = 12.
            fontSize = computeIconSize(width);
            changedBits &= ~0x70000;
        }
        // The draw condition tests the static field, not the label argument. A caller-supplied
        // text therefore appears only while some pending action is set.
        String pendingAction = WidgetTimers.pendingAction;
        if (pendingAction != null && !Intrinsics.areEqual(pendingAction, "")) {
            // The weight-like argument 400 matches the other regular texts. The final flags take
            // bits 0x70 of changedBits >> 12, which places the width slot (0xe000) into the second
            // slot.
            Dc.l_2.c(new L1.t_2(label, color, maxLines, style, 32680), fontSize, 400, composer, changedBits >> 12 & 0x70 | 8);
        }
        // The stored object gets the resolved label, colour, width and font size, but the original
        // $changed and $default rather than the reduced changedBits.
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PendingActionUpdateAction(this, label, maxLines, color, style, width, fontSize, $changed, $default);
        }
    }

    /**
     * This is the broadest layout. It shows a column holding either the pending-action text or a
     * single row with left battery, right battery, divider and case title. When disconnected it
     * shows the disconnected message instead. Only bit 1 of $default is used, for width.
     */
    public final void drawContent(float width, E.r_2 composer, int $changed, int $default) {
        composer.V(-522382127);
        int changedBits;
        if (($default & 1) != 0) {
            width = C0.f_2.a(availableWidth);
            changedBits = $changed & ~0xe;
        } else {
            changedBits = $changed;
        }
        // Glance layout unless the preview is drawn
        if (Intrinsics.areEqual(composer.m(L1.e_2.c), L1.r_2.b) && !isPreview) {
            composer.U(404607525);
            ka.b_2.b(Dc.d_2.c0(), 0, 0, L.h.b(composer, -696392457, new WidgetSectionLambda(this, width, 1)), composer, 3072, 6);
            composer.u(false);
        } else {
            composer.U(403453953);
            P.m_2 modifier = z.z_2.h();
            composer.U(-483455358);
            i0.o_2 policy = z.n_2.a(z.e_2.b, P.a_2.x, composer);
            composer.U(-1323940314);
            // The three composer-local values read here are reused for the inner row below, and
            // the row reads them again through the same keys.
            P0_2 densityLocal = b0_2.e;
            C0.b_2 density = (C0.b_2) composer.m(densityLocal);
            P0_2 directionLocal = b0_2.k;
            C0.j_2 direction = (C0.j_2) composer.m(directionLocal);
            P0_2 configLocal = b0_2.p;
            v0_2 config = (v0_2) composer.m(configLocal);
            k0.e_2.o.getClass();
            k0.g_2 nodeFactory = k0.d_2.b;
            L.c_2 content = a.a_2.B(modifier);
            // This check repeats before every node this class creates. If the applier is not an
            // E.d_2, E.s_2.x() is called, and if that returns, throw null raises a
            // NullPointerException.
            boolean validApplier = composer.a instanceof E.d_2;
            if (!validApplier) {
                E.s_2.x();
                throw null;
            }
            composer.W();
            // The composer.O_3 flag chooses between composer.o(nodeFactory) and composer.i0().
            // Every node block in the class repeats this exact pair, followed by x = false and the
            // E.s_2.G setters.
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            k0.c_2 setMeasure = k0.d_2.f;
            E.s_2.G(composer, setMeasure, policy);
            k0.c_2 setDensity = k0.d_2.d;
            E.s_2.G(composer, setDensity, density);
            k0.c_2 setLayoutDirection = k0.d_2.g;
            E.s_2.G(composer, setLayoutDirection, direction);
            k0.c_2 setViewConfig = k0.d_2.h;
            u5.b_2.D(0, content, z.q_2.e(composer, config, setViewConfig, composer), composer, 2058660585);
            // Connection is checked before the pending action. A pending action set while
            // disconnected therefore still shows the disconnected message.
            if (Application.coreService.isConnected()) {
                composer.U(-1408952634);
                String pendingAction = WidgetTimers.pendingAction;
                if (pendingAction != null && !Intrinsics.areEqual(pendingAction, "")) {
                    composer.U(1062931877);
                    // $default 47 is 0b101111, which defaults text, maxLines, textColor, style and
                    // fontSize but not width. changedBits << 12 & 0xe000 moves this method's width
                    // slot (0xe) to drawPendingAction's width slot, and 0x200000 is ORed in as a
                    // fixed bit.
                    drawPendingAction(null, 0, null, 0, width, 0.0F, composer, changedBits << 12 & 0xe000 | 0x200000, 47);
                    composer.u(false);
                } else {
                    composer.U(-1408763875);
                    P.m_2 rowModifier = z.z_2.h();
                    P.c_2 alignment = P.a_2.w;
                    composer.U(693286680);
                    i0.o_2 rowPolicy = z.x_2.a(z.e_2.a, alignment, composer);
                    composer.U(-1323940314);
                    C0.b_2 rowDensity = (C0.b_2) composer.m(densityLocal);
                    C0.j_2 rowDirection = (C0.j_2) composer.m(directionLocal);
                    v0_2 rowConfig = (v0_2) composer.m(configLocal);
                    L.c_2 rowContent = a.a_2.B(rowModifier);
                    if (!validApplier) {
                        E.s_2.x();
                        throw null;
                    }
                    composer.W();
                    if (composer.O_3) {
                        composer.o(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    composer.x = false;
                    E.s_2.G(composer, setMeasure, rowPolicy);
                    E.s_2.G(composer, setDensity, rowDensity);
                    E.s_2.G(composer, setLayoutDirection, rowDirection);
                    u5.b_2.D(0, rowContent, z.q_2.e(composer, rowConfig, setViewConfig, composer), composer, 2058660585);
                    // $default 7 defaults showExtra (false), combinedMode (true) and rightSide
                    // (true). The << 12 shift moves width from slot 0 to drawBatteryLevel's width
                    // slot 0xe000, and weight 400 is passed as maxLines.
                    drawBatteryLevel(false, false, false, 400, width, composer, changedBits << 12 & 0xe000 | 0x40000, 7);
                    // $default 3 defaults showExtra (false) and showPercent (true), so the right
                    // side shows its battery text, not "R". The << 9 shift moves width to
                    // drawPercentLevel's width slot 0x1c00.
                    drawPercentLevel(false, false, 400, width, composer, changedBits << 9 & 0x1c00 | 0x8000, 3);
                    // Both drawDivider and drawTitle take width as their first parameter, so this
                    // method's slot-0 bits pass through unshifted with 0x40 ORed in. $default 0
                    // means the given width is used.
                    int widthChanged = changedBits & 0xe | 0x40;
                    drawDivider(width, composer, widthChanged, 0);
                    drawTitle(width, composer, widthChanged, 0);
                    z.q_2.g(composer, false, true, false, false);
                    composer.u(false);
                }
                composer.u(false);
            } else {
                composer.U(1062956585);
                // $default 3 defaults maxLines to 1 and textColor to the normal colour.
                // changedBits << 6 & 0x380 moves width from slot 0 into the callee's third slot.
                drawStatusDisconnected(0, null, width, composer, changedBits << 6 & 0x380 | 0x1000, 3);
                composer.u(false);
            }
            z.q_2.g(composer, false, true, false, false);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            // The trailing 0 tells WidgetDelegateLambda which method the arguments belong to.
            // drawTitle stores 1 and drawDivider stores 2.
            scope.d = new WidgetDelegateLambda(this, width, $changed, $default, 0);
        }
    }

    /**
     * This variant differs from drawContent in several ways. iconSize is forwarded as maxLines,
     * textStyle goes to ka.b_2.b, and alignment sets the outer column. The case title is emitted
     * after the row's closing z.q_2.g call, not inside the row, and no divider is drawn.
     */
    public final void drawStatusRow(int iconSize, int textStyle, P.b_2 alignment, float width,
                                    E.r_2 composer, int $changed, int $default) {
        composer.V(-209097308);
        int changedBits;
        // Defaults apply when the $default bits are set: iconSize 3, textStyle 1, alignment
        // P.a_2.y, and width from availableWidth. Width is parameter slot 3, so its bits sit at
        // 0x1c00.
        if (($default & 1) != 0) {
            changedBits = $changed & ~0xe;
            iconSize = 3;
        } else {
            changedBits = $changed;
        }
        if (($default & 2) != 0) {
            changedBits &= ~0x70;
            textStyle = 1;
        }
        P.b_2 columnAlignment;
        if (($default & 4) != 0) {
            columnAlignment = P.a_2.y;
        } else {
            columnAlignment = alignment;
        }
        if (($default & 8) != 0) {
            width = C0.f_2.a(availableWidth);
            changedBits &= ~0x1c00;
        }
        if (Intrinsics.areEqual(composer.m(L1.e_2.c), L1.r_2.b) && !isPreview) {
            composer.U(407489812);
            ka.b_2.b(Dc.d_2.c0(), 0, textStyle, L.h.b(composer, 1609573834, new WidgetColumnLambda(this, iconSize, width, 0)), composer,
                    changedBits << 3 & 0x380 | 0xc00, 2);
            composer.u(false);
        } else {
            composer.U(406259825);
            P.m_2 modifier = z.z_2.h();
            composer.U(-483455358);
            i0.o_2 policy = z.n_2.a(z.e_2.b, columnAlignment, composer);
            composer.U(-1323940314);
            P0_2 densityLocal = b0_2.e;
            C0.b_2 density = (C0.b_2) composer.m(densityLocal);
            P0_2 directionLocal = b0_2.k;
            C0.j_2 direction = (C0.j_2) composer.m(directionLocal);
            P0_2 configLocal = b0_2.p;
            v0_2 config = (v0_2) composer.m(configLocal);
            k0.e_2.o.getClass();
            k0.g_2 nodeFactory = k0.d_2.b;
            L.c_2 content = a.a_2.B(modifier);
            boolean validApplier = composer.a instanceof E.d_2;
            if (!validApplier) {
                E.s_2.x();
                throw null;
            }
            composer.W();
            if (composer.O_3) {
                composer.o(nodeFactory);
            } else {
                composer.i0();
            }
            composer.x = false;
            k0.c_2 setMeasure = k0.d_2.f;
            E.s_2.G(composer, setMeasure, policy);
            k0.c_2 setDensity = k0.d_2.d;
            E.s_2.G(composer, setDensity, density);
            k0.c_2 setLayoutDirection = k0.d_2.g;
            E.s_2.G(composer, setLayoutDirection, direction);
            k0.c_2 setViewConfig = k0.d_2.h;
            u5.b_2.D(0, content, z.q_2.e(composer, config, setViewConfig, composer), composer, 2058660585);
            if (Application.coreService.isConnected()) {
                composer.U(-1916651799);
                String pendingAction = WidgetTimers.pendingAction;
                // Unlike drawContent and drawBatteryRow, the pending text is suppressed when
                // isMaxCurrent(1, widgetProviderClass) is true. In that case the battery row is
                // shown even if an action is pending.
                if (pendingAction != null && !Intrinsics.areEqual(pendingAction, "")
                        && !WidgetHelper.INSTANCE.isMaxCurrent(1, widgetProviderClass)) {
                    composer.U(-1724390213);
                    int shifted = changedBits << 3;
                    // $default 45 is 0b101101, which defaults text, textColor, style and fontSize
                    // but keeps iconSize as maxLines and keeps width. The << 3 shift moves
                    // iconSize slot 0 to 0x70 and width slot 3 to 0xe000.
                    drawPendingAction(null, iconSize, null, 0, width, 0.0F, composer, shifted & 0x70 | 0x200000 | shifted & 0xe000, 45);
                    composer.u(false);
                } else {
                    composer.U(-1916385199);
                    P.m_2 rowModifier = z.z_2.h();
                    P.c_2 rowAlignment = P.a_2.w;
                    composer.U(693286680);
                    i0.o_2 rowPolicy = z.x_2.a(z.e_2.a, rowAlignment, composer);
                    composer.U(-1323940314);
                    C0.b_2 rowDensity = (C0.b_2) composer.m(densityLocal);
                    C0.j_2 rowDirection = (C0.j_2) composer.m(directionLocal);
                    v0_2 rowConfig = (v0_2) composer.m(configLocal);
                    L.c_2 rowContent = a.a_2.B(rowModifier);
                    if (!validApplier) {
                        E.s_2.x();
                        throw null;
                    }
                    composer.W();
                    if (composer.O_3) {
                        composer.o(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    composer.x = false;
                    E.s_2.G(composer, setMeasure, rowPolicy);
                    E.s_2.G(composer, setDensity, rowDensity);
                    E.s_2.G(composer, setLayoutDirection, rowDirection);
                    u5.b_2.D(0, rowContent, z.q_2.e(composer, rowConfig, setViewConfig, composer), composer, 2058660585);
                    // Width sits in slot 3 here, so << 3 is enough to reach drawBatteryLevel's
                    // slot 4 (0xe000). For drawPercentLevel the slot already matches, so
                    // changedBits & 0x1c00 is passed unshifted.
                    drawBatteryLevel(false, false, false, 400, width, composer, changedBits << 3 & 0xe000 | 0x40000, 7);
                    drawPercentLevel(false, false, 400, width, composer, changedBits & 0x1c00 | 0x8000, 3);
                    z.q_2.g(composer, false, true, false, false);
                    // >> 9 & 0xe moves width from slot 3 down to drawTitle's slot 0.
                    drawTitle(width, composer, changedBits >> 9 & 0xe | 0x40, 0);
                    composer.u(false);
                }
                composer.u(false);
            } else {
                composer.U(-1724367553);
                // $default 2 defaults only textColor, so iconSize becomes maxLines. changedBits &
                // 0xe keeps iconSize's slot, and >> 3 & 0x380 moves width from slot 3 to the
                // callee's slot 2.
                drawStatusDisconnected(iconSize, null, width, composer, changedBits & 0xe | 0x1000 | changedBits >> 3 & 0x380, 2);
                composer.u(false);
            }
            z.q_2.g(composer, false, true, false, false);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            // drawStatusRow and drawBatteryRow share RowUpdateAction. The last argument is 0 here
            // and 1 in drawBatteryRow.
            scope.d = new RowUpdateAction(this, iconSize, textStyle, columnAlignment, width, $changed, $default, 0);
        }
    }

    /**
     * This entry point checks connection before any composer-value test. It therefore shows the
     * pending text whenever one is set, with no isMaxCurrent filter. Otherwise it picks between a
     * combined layout and a two-column layout at weight 600.
     */
    public final void drawBatteryRow(int iconSize, int textStyle, P.b_2 alignment, float width,
                                     E.r_2 composer, int $changed, int $default) {
        composer.V(-1071401469);
        int changedBits;
        if (($default & 1) != 0) {
            // Defaults here are iconSize 1, textStyle 0 and alignment P.a_2.x. The outer column
            // uses the chosen alignment, and the inner column in the two-column branch always uses
            // P.a_2.x.
            changedBits = $changed & ~0xe;
            iconSize = 1;
        } else {
            changedBits = $changed;
        }
        if (($default & 2) != 0) {
            changedBits &= ~0x70;
            textStyle = 0;
        }
        int alignmentDefault = $default & 4;
        P.b_2 centerAlignment = P.a_2.x;
        P.b_2 columnAlignment;
        if (alignmentDefault != 0) {
            columnAlignment = centerAlignment;
        } else {
            columnAlignment = alignment;
        }
        if (($default & 8) != 0) {
            width = C0.f_2.a(availableWidth);
            changedBits &= ~0x1c00;
        }
        if (Application.coreService.isConnected()) {
            composer.U(409254921);
            String pendingAction = WidgetTimers.pendingAction;
            if (pendingAction != null && !Intrinsics.areEqual(pendingAction, "")) {
                composer.U(1537220190);
                int shifted = changedBits << 3;
                // The call is identical to the one in drawStatusRow, where $default 45 keeps
                // iconSize as maxLines and width as passed.
                drawPendingAction(null, iconSize, null, 0, width, 0.0F, composer, shifted & 0x70 | 0x200000 | shifted & 0xe000, 45);
                composer.u(false);
            } else {
                composer.U(409453414);
                boolean sameLevel = WidgetUtil.isSameBatteryLevel();
                L1.r_2 glanceMode = L1.r_2.b;
                boolean preview = this.isPreview;
                E.d_2 applier = composer.a;
                // Both earbuds share one combined battery text
                if (sameLevel && WidgetUtil.hasLeftBattery() && WidgetUtil.hasRightBattery()) {
                    composer.U(409475548);
                    if (Intrinsics.areEqual(composer.m(L1.e_2.c), glanceMode) && !preview) {
                        composer.U(411356504);
                        ka.b_2.b(Dc.d_2.c0(), 1, textStyle, L.h.b(composer, -2109627185, new WidgetColumnLambda(this, iconSize, width, 1)), composer,
                                changedBits << 3 & 0x380 | 0xc00, 0);
                        composer.u(false);
                    } else {
                        composer.U(409534107);
                        P.m_2 modifier = z.z_2.h();
                        // This branch and the two-column branch both lay out their outer column
                        // with z.e_2.c, whereas drawContent and drawStatusRow use z.e_2.b.
                        WidgetArrangement arrangement = z.e_2.c;
                        composer.U(-483455358);
                        i0.o_2 policy = z.n_2.a(arrangement, columnAlignment, composer);
                        composer.U(-1323940314);
                        P0_2 densityLocal = b0_2.e;
                        C0.b_2 density = (C0.b_2) composer.m(densityLocal);
                        P0_2 directionLocal = b0_2.k;
                        C0.j_2 direction = (C0.j_2) composer.m(directionLocal);
                        P0_2 configLocal = b0_2.p;
                        v0_2 config = (v0_2) composer.m(configLocal);
                        k0.e_2.o.getClass();
                        k0.g_2 nodeFactory = k0.d_2.b;
                        L.c_2 content = a.a_2.B(modifier);
                        boolean validApplier = applier instanceof E.d_2;
                        if (!validApplier) {
                            E.s_2.x();
                            throw null;
                        }
                        composer.W();
                        if (composer.O_3) {
                            composer.o(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        composer.x = false;
                        k0.c_2 setMeasure = k0.d_2.f;
                        E.s_2.G(composer, setMeasure, policy);
                        k0.c_2 setDensity = k0.d_2.d;
                        E.s_2.G(composer, setDensity, density);
                        k0.c_2 setLayoutDirection = k0.d_2.g;
                        E.s_2.G(composer, setLayoutDirection, direction);
                        k0.c_2 setViewConfig = k0.d_2.h;
                        content.j(z.q_2.e(composer, config, setViewConfig, composer), composer, 0);
                        composer.U(2058660585);
                        P.m_2 rowModifier = z.z_2.h();
                        P.c_2 rowAlignment = P.a_2.w;
                        composer.U(693286680);
                        i0.o_2 rowPolicy = z.x_2.a(z.e_2.a, rowAlignment, composer);
                        composer.U(-1323940314);
                        C0.b_2 rowDensity = (C0.b_2) composer.m(densityLocal);
                        C0.j_2 rowDirection = (C0.j_2) composer.m(directionLocal);
                        v0_2 rowConfig = (v0_2) composer.m(configLocal);
                        L.c_2 rowContent = a.a_2.B(rowModifier);
                        if (!validApplier) {
                            E.s_2.x();
                            throw null;
                        }
                        composer.W();
                        if (composer.O_3) {
                            composer.o(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        composer.x = false;
                        E.s_2.G(composer, setMeasure, rowPolicy);
                        E.s_2.G(composer, setDensity, rowDensity);
                        E.s_2.G(composer, setLayoutDirection, rowDirection);
                        u5.b_2.D(0, rowContent, z.q_2.e(composer, rowConfig, setViewConfig, composer), composer, 2058660585);
                        // $default 3 defaults showExtra to false and combinedMode to true.
                        // rightSide is passed as false, and weight 600 is passed as maxLines.
                        // Width moves from slot 3 to 0xe000, and 0x180 is ORed into the maxLines
                        // slot.
                        drawBatteryLevel(false, false, false, 600, width, composer, changedBits << 3 & 0xe000 | 0x40180, 3);
                        // $default 1 defaults only showExtra. showPercent is passed as false, so
                        // drawPercentLevel draws the letter "R" instead of the right battery text.
                        drawPercentLevel(false, false, 600, width, composer, changedBits & 0x1c00 | 0x8030, 1);
                        // These four calls carry the same false, true, false, false arguments that
                        // z.q_2.g receives elsewhere to end a node.
                        composer.u(false);
                        composer.u(true);
                        composer.u(false);
                        composer.u(false);
                        // WidgetUtil.formatBattery builds the shared text from "%s%d%%", an empty
                        // string, WidgetUtil.getBatteryLevel(), -1 and 1.0F. The result is
                        // converted with toString() and checked non-null before use.
                        String batteryStatus = WidgetUtil.formatBattery("%s%d%%", "", WidgetUtil.getBatteryLevel(), -1, 1.0F).toString();
                        Intrinsics.checkNotNullExpressionValue(batteryStatus, "toString(...)");
                        // The shared text takes its low colour from the right side only. Because
                        // levels are equal on this path, the low state of either side applies to
                        // both.
                        Z1.a_2 textColor = getTextColor(WidgetUtil.isRightBatteryLow(), composer);
                        Dc.l_2.c(new L1.t_2(batteryStatus, textColor, iconSize, 0, 32744), computeIconSize(width), 600, composer, 8);
                        z.q_2.g(composer, false, true, false, false);
                        composer.u(false);
                    }
                    composer.u(false);
                } else {
                    composer.U(413181536);
                    if (Intrinsics.areEqual(composer.m(L1.e_2.c), glanceMode) && !preview) {
                        composer.U(414233149);
                        // WidgetSectionLambda receives 5 as its selector here. drawContent passes
                        // 1, drawTitle 6 and drawDivider 7.
                        ka.b_2.b(Dc.d_2.c0(), 1, textStyle, L.h.b(composer, 96881510, new WidgetSectionLambda(this, width, 5)), composer,
                                changedBits << 3 & 0x380 | 0xc00, 0);
                        composer.u(false);
                    } else {
                        composer.U(413266042);
                        P.m_2 modifier = z.z_2.h();
                        WidgetArrangement arrangement = z.e_2.c;
                        composer.U(-483455358);
                        i0.o_2 policy = z.n_2.a(arrangement, columnAlignment, composer);
                        composer.U(-1323940314);
                        P0_2 densityLocal = b0_2.e;
                        C0.b_2 density = (C0.b_2) composer.m(densityLocal);
                        P0_2 directionLocal = b0_2.k;
                        C0.j_2 direction = (C0.j_2) composer.m(directionLocal);
                        P0_2 configLocal = b0_2.p;
                        v0_2 config = (v0_2) composer.m(configLocal);
                        k0.e_2.o.getClass();
                        k0.g_2 nodeFactory = k0.d_2.b;
                        L.c_2 content = a.a_2.B(modifier);
                        boolean validApplier = applier instanceof E.d_2;
                        if (!validApplier) {
                            E.s_2.x();
                            throw null;
                        }
                        composer.W();
                        if (composer.O_3) {
                            composer.o(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        composer.x = false;
                        k0.c_2 setMeasure = k0.d_2.f;
                        E.s_2.G(composer, setMeasure, policy);
                        k0.c_2 setDensity = k0.d_2.d;
                        E.s_2.G(composer, setDensity, density);
                        k0.c_2 setLayoutDirection = k0.d_2.g;
                        E.s_2.G(composer, setLayoutDirection, direction);
                        k0.c_2 setViewConfig = k0.d_2.h;
                        content.j(z.q_2.e(composer, config, setViewConfig, composer), composer, 0);
                        composer.U(2058660585);
                        P.m_2 innerModifier = z.z_2.h();
                        composer.U(-483455358);
                        // This inner column nests inside the outer one with the same z.e_2.c
                        // arrangement but a fixed P.a_2.x alignment. It needs its own applier
                        // check and its own closing z.q_2.g call.
                        i0.o_2 innerPolicy = z.n_2.a(arrangement, centerAlignment, composer);
                        composer.U(-1323940314);
                        C0.b_2 innerDensity = (C0.b_2) composer.m(densityLocal);
                        C0.j_2 innerDirection = (C0.j_2) composer.m(directionLocal);
                        v0_2 innerConfig = (v0_2) composer.m(configLocal);
                        L.c_2 innerContent = a.a_2.B(innerModifier);
                        if (!validApplier) {
                            E.s_2.x();
                            throw null;
                        }
                        composer.W();
                        if (composer.O_3) {
                            composer.o(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        composer.x = false;
                        E.s_2.G(composer, setMeasure, innerPolicy);
                        E.s_2.G(composer, setDensity, innerDensity);
                        E.s_2.G(composer, setLayoutDirection, innerDirection);
                        u5.b_2.D(0, innerContent, z.q_2.e(composer, innerConfig, setViewConfig, composer), composer, 2058660585);
                        // $default 4 defaults only rightSide, to true. showExtra is true and
                        // combinedMode is false, so an empty spacer replaces the left charging
                        // icon when just the right bud charges.
                        drawBatteryLevel(true, false, false, 600, width, composer, changedBits << 3 & 0xe000 | 0x40036, 4);
                        // $default 2 defaults showPercent to true, and showExtra is true, so the
                        // right text mirrors the left with the same spacer rule.
                        drawPercentLevel(true, false, 600, width, composer, changedBits & 0x1c00 | 0x8006, 2);
                        z.q_2.g(composer, false, true, false, false);
                        // Two closing calls in a row end the inner column and then the outer
                        // column. Removing either would leave a node open.
                        z.q_2.g(composer, false, true, false, false);
                        composer.u(false);
                    }
                    composer.u(false);
                }
                composer.u(false);
            }
            composer.u(false);
        } else {
            composer.U(1537414946);
            drawStatusDisconnected(iconSize, null, width, composer, changedBits & 0xe | 0x1000 | changedBits >> 3 & 0x380, 2);
            composer.u(false);
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RowUpdateAction(this, iconSize, textStyle, columnAlignment, width, $changed, $default, 1);
        }
    }

    /**
     * This method draws nothing unless WidgetUtil.hasCaseBattery() is true. The scope object is
     * still stored on every call, whatever the battery state.
     */
    public final void drawTitle(float f, E.r_2 composer, int $changed, int $default) {
        composer.V(-1879810210);
        // Only bit 1 of $default is read. With it set, the width falls back to
        // C0.f_2.a(availableWidth).
        float width = ($default & 1) != 0 ? C0.f_2.a(availableWidth) : f;
        if (WidgetUtil.hasCaseBattery()) {
            if (Intrinsics.areEqual(composer.m(L1.e_2.c), L1.r_2.b) && !isPreview) {
                composer.U(-2095293562);
                A8.b_2.h(Dc.d_2.c0(), 0, 1, L.h.b(composer, -425477311, new WidgetSectionLambda(this, width, 6)), composer, 3072, 2);
                composer.u(false);
            } else {
                composer.U(-2096618068);
                P.m_2 modifier = z.z_2.h();
                P.c_2 alignment = P.a_2.w;
                composer.U(693286680);
                i0.o_2 policy = z.x_2.a(z.e_2.a, alignment, composer);
                composer.U(-1323940314);
                C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
                C0.j_2 direction = (C0.j_2) composer.m(b0_2.k);
                v0_2 config = (v0_2) composer.m(b0_2.p);
                k0.e_2.o.getClass();
                k0.g_2 nodeFactory = k0.d_2.b;
                L.c_2 content = a.a_2.B(modifier);
                if (!(composer.a instanceof E.d_2)) {
                    E.s_2.x();
                    throw null;
                }
                composer.W();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.i0();
                }
                composer.x = false;
                E.s_2.G(composer, k0.d_2.f, policy);
                E.s_2.G(composer, k0.d_2.d, density);
                E.s_2.G(composer, k0.d_2.g, direction);
                u5.b_2.D(0, content, z.q_2.e(composer, config, k0.d_2.h, composer), composer, 2058660585);
                composer.U(1584718856);
                if (WidgetUtil.isCaseCharging()) {
                    // The flag passed is the case's low state. getBatteryIconRes returns the low
                    // drawable when it is true, and the dark or white drawable otherwise.
                    int iconRes = getBatteryIconRes(WidgetUtil.isCaseBatteryLow());
                    v1.a_2 imageProvider = new v1.a_2(iconRes);
                    // The narrow and wide values are both capped by width. Example: scale 1,
                    // isMaxCurrent(1) false, width 14, giving min(11, 14) = 11 and min(16, 14) =
                    // 14.
                    Dc.d_2.b(new L1.n_2(imageProvider), getNarrowWidth(width), getWideWidth(width), composer, 8);
                }
                composer.u(false);
                // The case text uses font size computeIconSize(width) and weight 400. The 1 in the
                // L1.t_2 constructor occupies the same slot that the pending text fills with
                // maxLines.
                String titleText = WidgetUtil.getCaseBatteryText(-1, 1.0F).toString();
                Z1.a_2 textColor = getTextColor(WidgetUtil.isCaseBatteryLow(), composer);
                Dc.l_2.c(new L1.t_2(titleText, textColor, 1, 0, 32744), computeIconSize(width), 400, composer, 8);
                z.q_2.g(composer, false, true, false, false);
                composer.u(false);
            }
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new WidgetDelegateLambda(this, width, $changed, $default, 1);
        }
    }

    /**
     * This method has no composer-value branch. It always emits a single text, and unlike the
     * other draw methods it does not reduce $changed when it applies defaults.
     */
    public final void drawStatusDisconnected(int maxLines, Z1.a_2 textColor, float width, E.r_2 composer, int $changed, int $default) {
        composer.V(-614584547);
        if (($default & 1) != 0) {
            maxLines = 1;
        }
        if (($default & 2) != 0) {
            textColor = getTextColor(false, composer);
        }
        if (($default & 4) != 0) {
            width = C0.f_2.a(availableWidth);
        }
        // The text comes from the Context resource StringRes.widget_disconnected.
        // Intrinsics.checkNotNull below throws if getString returns null.
        String string = context.getString(StringRes.widget_disconnected);
        // computeStyle is always called here, even though layoutFlags cannot change between calls.
        int style = computeStyle(layoutFlags, composer);
        Intrinsics.checkNotNull(string);
        Dc.l_2.c(new L1.t_2(string, textColor, maxLines, style, 32680), computeIconSize(width), 400, composer, 8);
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new WidgetFieldLambda(this, maxLines, textColor, width, $changed, $default);
        }
    }

    /**
     * The divider appears only when coreService is connected, extendedStatusReady is true, and at
     * least one earbud state is 3 or more.
     */
    public final void drawDivider(float width, E.r_2 composer, int $changed, int $default) {
        composer.V(331960625);
        if (($default & 1) != 0) {
            width = C0.f_2.a(availableWidth);
        }
        DeviceManager manager = Application.coreService;
        boolean caseInfoEnabled = manager.extendedStatusReady;
        EarBudsInfo earBudsInfo = manager.earBudsInfo;
        // showDivider is 0 only when both states are below 3. Example: leftState 2 and rightState
        // 3 give 1, while both at 2 give 0 and hide the divider.
        int showDivider = earBudsInfo.leftState < 3 && earBudsInfo.rightState < 3 ? 0 : 1;
        if (manager.isConnected() && caseInfoEnabled && showDivider != 0) {
            boolean glanceMode = Intrinsics.areEqual(composer.m(L1.e_2.c), L1.r_2.b);
            float factor = scale;
            if (glanceMode && !isPreview) {
                composer.U(-2037214725);
                v1.o_2 baseModifier = v1.o_2.b;
                // Horizontal padding is 4 * scale and vertical padding is 0. Both branches build
                // the same padding, one through K_2.d on v1.o_2.b and the other through q2.a_2.i
                // on P.j_2.b.
                float horizontal = 4 * factor;
                float vertical = 0 * factor;
                A8.b_2.h(app.bluetooth.util.K_2.d(baseModifier, horizontal, vertical, horizontal, vertical), 0, 0,
                        L.h.b(composer, -1266727314, new WidgetSectionLambda(this, width, 7)), composer, 3072, 6);
                composer.u(false);
            } else {
                composer.U(-2037745228);
                P.j_2 baseModifier = P.j_2.b;
                float horizontal = 4 * factor;
                float vertical = 0 * factor;
                P.m_2 modifier = q2.a_2.i(baseModifier, horizontal, vertical, horizontal, vertical);
                composer.U(693286680);
                i0.o_2 policy = z.x_2.a(z.e_2.a, P.a_2.v, composer);
                composer.U(-1323940314);
                C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
                C0.j_2 direction = (C0.j_2) composer.m(b0_2.k);
                v0_2 config = (v0_2) composer.m(b0_2.p);
                k0.e_2.o.getClass();
                k0.g_2 nodeFactory = k0.d_2.b;
                L.c_2 content = a.a_2.B(modifier);
                if (!(composer.a instanceof E.d_2)) {
                    E.s_2.x();
                    throw null;
                }
                composer.W();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.i0();
                }
                composer.x = false;
                E.s_2.G(composer, k0.d_2.f, policy);
                E.s_2.G(composer, k0.d_2.d, density);
                E.s_2.G(composer, k0.d_2.g, direction);
                content.j(z.q_2.e(composer, config, k0.d_2.h, composer), composer, 0);
                composer.U(2058660585);
                int separatorRes = getDividerRes();
                v1.a_2 imageProvider = new v1.a_2(separatorRes);
                // The image is sized from 1 * scale and min(8 * scale, width). Example: scale 2
                // and width 10 give 2 and min(16, 10) = 10.
                Dc.d_2.b(new L1.n_2(imageProvider), 1 * factor, Math.min(8 * factor, width), composer, 8);
                z.q_2.g(composer, false, true, false, false);
                composer.u(false);
            }
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new WidgetDelegateLambda(this, width, $changed, $default, 2);
        }
    }

    /**
     * This method draws the left bud only when WidgetUtil.hasLeftBattery() is true. Callers pass
     * 400 or 600 as maxLines, which lands in the same text-call slot where other texts use a
     * literal 400. rightSide is used only in the lambda branch.
     */
    public final void drawBatteryLevel(boolean showExtra, boolean combinedMode, boolean rightSide, int maxLines, float width,
                                       E.r_2 composer, int $changed, int $default) {
        composer.V(1449464466);
        if (($default & 1) != 0) {
            showExtra = false;
        }
        if (($default & 2) != 0) {
            combinedMode = true;
        }
        if (($default & 4) != 0) {
            rightSide = true;
        }
        // Width is parameter slot 4 and default bit 0x10. Clearing ~0xe000 keeps the caller's
        // width bits from applying to a defaulted value.
        int widthDefault = $default & 0x10;
        long size = this.availableWidth;
        int changedBits;
        if (widthDefault != 0) {
            width = C0.f_2.a(size);
            changedBits = $changed & ~0xe000;
        } else {
            changedBits = $changed;
        }
        if (WidgetUtil.hasLeftBattery()) {
            if (Intrinsics.areEqual(composer.m(L1.e_2.c), L1.r_2.b) && !isPreview) {
                composer.U(-1519561822);
                A8.b_2.h(Dc.d_2.c0(), 0, 1,
                        L.h.b(composer, 1450103759, new BatteryTextLambda(this, width, showExtra, combinedMode, rightSide, maxLines)),
                        composer, 3072, 2);
                composer.u(false);
            } else {
                composer.U(-1521195522);
                P.m_2 modifier = z.z_2.h();
                P.c_2 alignment = P.a_2.w;
                composer.U(693286680);
                i0.o_2 policy = z.x_2.a(z.e_2.a, alignment, composer);
                composer.U(-1323940314);
                C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
                C0.j_2 direction = (C0.j_2) composer.m(b0_2.k);
                v0_2 config = (v0_2) composer.m(b0_2.p);
                k0.e_2.o.getClass();
                k0.g_2 nodeFactory = k0.d_2.b;
                L.c_2 content = a.a_2.B(modifier);
                if (!(composer.a instanceof E.d_2)) {
                    E.s_2.x();
                    throw null;
                }
                composer.W();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.i0();
                }
                composer.x = false;
                E.s_2.G(composer, k0.d_2.f, policy);
                E.s_2.G(composer, k0.d_2.d, density);
                E.s_2.G(composer, k0.d_2.g, direction);
                content.j(z.q_2.e(composer, config, k0.d_2.h, composer), composer, 0);
                composer.U(2058660585);
                // The charging icon uses the left low state to choose its drawable. It appears
                // only while the left bud charges.
                if (WidgetUtil.isLeftCharging()) {
                    composer.U(-558903590);
                    int batteryIconRes = getBatteryIconRes(WidgetUtil.isLeftBatteryLow());
                    v1.a_2 imageProvider = new v1.a_2(batteryIconRes);
                    Dc.d_2.b(new L1.n_2(imageProvider), getNarrowWidth(width), getWideWidth(width), composer, 8);
                    composer.u(false);
                } else if (showExtra && WidgetUtil.isRightCharging()) {
                    // Keeps the text aligned with the other side's charging icon
                    composer.U(-558887766);
                    // The spacer's sizes come from C0.f_2.a(availableWidth), not from the width
                    // parameter. It can therefore differ from the opposite icon whenever a smaller
                    // width was passed.
                    q8.m_2.b(composer, z.z_2.e(z.z_2.f(getNarrowWidth(C0.f_2.a(size))), getWideWidth(C0.f_2.a(size))));
                    composer.u(false);
                } else {
                    composer.U(-145513176);
                    composer.u(false);
                }
                // combinedMode is forwarded to WidgetUtil.getLeftBatteryText. It is true by
                // default and false only when drawBatteryRow's two-column branch passes it
                // explicitly.
                String percentText = WidgetUtil.getLeftBatteryText(1.0F, -1, combinedMode).toString();
                Z1.a_2 textColor = getTextColor(WidgetUtil.isLeftBatteryLow(), composer);
                // The final flags keep maxLines' bits: changedBits >> 3 & 0x380 moves slot 3 to
                // slot 2, and 8 is ORed in as the other text calls do.
                Dc.l_2.c(new L1.t_2(percentText, textColor, 1, 0, 32744), computeIconSize(width), maxLines, composer, 8 | changedBits >> 3 & 0x380);
                z.q_2.g(composer, false, true, false, false);
                composer.u(false);
            }
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LayoutUpdateAction(this, showExtra, combinedMode, rightSide, maxLines, width, $changed, $default);
        }
    }

    /**
     * This method mirrors drawBatteryLevel for the right bud and runs only when hasRightBattery()
     * is true. Width is slot 3 with default bit 8 and mask 0x1c00, and maxLines is slot 2.
     */
    public final void drawPercentLevel(boolean showExtra, boolean showPercent, int maxLines, float width,
                                       E.r_2 composer, int $changed, int $default) {
        composer.V(336211247);
        if (($default & 1) != 0) {
            showExtra = false;
        }
        if (($default & 2) != 0) {
            showPercent = true;
        }
        int widthDefault = $default & 8;
        long size = this.availableWidth;
        int changedBits;
        if (widthDefault != 0) {
            width = C0.f_2.a(size);
            changedBits = $changed & ~0x1c00;
        } else {
            changedBits = $changed;
        }
        if (WidgetUtil.hasRightBattery()) {
            if (Intrinsics.areEqual(composer.m(L1.e_2.c), L1.r_2.b) && !isPreview) {
                composer.U(-367871820);
                A8.b_2.h(Dc.d_2.c0(), 0, 1,
                        L.h.b(composer, -1505057134, new BatteryTextLambda(this, width, showExtra, showPercent, maxLines)),
                        composer, 3072, 2);
                composer.u(false);
            } else {
                composer.U(-369514448);
                P.m_2 modifier = z.z_2.h();
                P.c_2 alignment = P.a_2.w;
                composer.U(693286680);
                i0.o_2 policy = z.x_2.a(z.e_2.a, alignment, composer);
                composer.U(-1323940314);
                C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
                C0.j_2 direction = (C0.j_2) composer.m(b0_2.k);
                v0_2 config = (v0_2) composer.m(b0_2.p);
                k0.e_2.o.getClass();
                k0.g_2 nodeFactory = k0.d_2.b;
                L.c_2 content = a.a_2.B(modifier);
                if (!(composer.a instanceof E.d_2)) {
                    E.s_2.x();
                    throw null;
                }
                composer.W();
                if (composer.O_3) {
                    composer.o(nodeFactory);
                } else {
                    composer.i0();
                }
                composer.x = false;
                E.s_2.G(composer, k0.d_2.f, policy);
                E.s_2.G(composer, k0.d_2.d, density);
                E.s_2.G(composer, k0.d_2.g, direction);
                content.j(z.q_2.e(composer, config, k0.d_2.h, composer), composer, 0);
                composer.U(2058660585);
                if (WidgetUtil.isRightCharging()) {
                    composer.U(543309568);
                    int percentIconRes = getBatteryIconRes(WidgetUtil.isRightBatteryLow());
                    v1.a_2 imageProvider = new v1.a_2(percentIconRes);
                    Dc.d_2.b(new L1.n_2(imageProvider), getNarrowWidth(width), getWideWidth(width), composer, 8);
                    composer.u(false);
                } else if (showExtra && WidgetUtil.isLeftCharging()) {
                    // Keeps the text aligned with the other side's charging icon
                    composer.U(543325391);
                    // As in drawBatteryLevel, the spacer is sized from availableWidth. It is drawn
                    // only when showExtra is true and just the left side charges.
                    q8.m_2.b(composer, z.z_2.e(z.z_2.f(getNarrowWidth(C0.f_2.a(size))), getWideWidth(C0.f_2.a(size))));
                    composer.u(false);
                } else {
                    composer.U(-336643677);
                    composer.u(false);
                }
                // With showPercent false, only the letter "R" is drawn. It keeps the right side's
                // low colour from the line below.
                String obj = showPercent ? WidgetUtil.getRightBatteryText(-1, 1.0F).toString() : "R";
                Z1.a_2 textColor = getTextColor(WidgetUtil.isRightBatteryLow(), composer);
                // changedBits & 0x380 forwards the maxLines slot unchanged, because it already
                // sits in slot 2.
                Dc.l_2.c(new L1.t_2(obj, textColor, 1, 0, 32744), computeIconSize(width), maxLines, composer, changedBits & 0x380 | 8);
                z.q_2.g(composer, false, true, false, false);
                composer.u(false);
            }
        }
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ValueUpdateAction(this, showExtra, showPercent, maxLines, width, $changed, $default);
        }
    }

    /**
     * text has no default, so $default bit 1 is never read and a null text throws through
     * Intrinsics before any composer call. The size is always computed from availableWidth,
     * because there is no width parameter.
     */
    public final void drawLabel(String text, int maxLines, Z1.a_2 textColor, int style, E.r_2 composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.V(-309850402);
        if (($default & 2) != 0) {
            maxLines = 1;
        }
        Z1.a_2 color;
        if (($default & 4) != 0) {
            color = getTextColor(false, composer);
        } else {
            color = textColor;
        }
        if (($default & 8) != 0) {
            style = computeStyle(layoutFlags, composer);
        }
        // Like drawPendingAction and drawStatusDisconnected, this builds L1.t_2 with 32680 in the
        // last slot. The battery texts use 32744 there.
        Dc.l_2.c(new L1.t_2(text, color, maxLines, style, 32680), computeIconSize(C0.f_2.a(availableWidth)), 400, composer, 8);
        n0_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TextUpdateAction(this, text, maxLines, color, style, $changed, $default);
        }
    }

    /**
     * Caps a width-proportional size at a scale-based limit. The ratio and cap depend on the
     * sizeFlags bit 4 test and isMaxCurrent(1, widgetProviderClass). The result grows linearly
     * with width until the cap is reached.
     */
    public final float computeIconSize(float width) {
        boolean large = I1.a_2.a(sizeFlags, 4);
        float factor = scale;
        float min;
        if (large) {
            float numerator;
            float limit;
            float divisor;
            if (WidgetHelper.INSTANCE.isMaxCurrent(1, widgetProviderClass)) {
                numerator = 24;
                limit = factor * numerator;
                divisor = 32;
            } else {
                numerator = 13;
                limit = factor * numerator;
                divisor = 17;
            }
            // Example: scale 1.5, width 40, large, isMaxCurrent false gives min(19.5, 40/17*13 ≈
            // 30.6) = 19.5. With isMaxCurrent true it gives min(36, 40/32*24 = 30) = 30.
            min = Math.min(limit, width / divisor * numerator);
        } else {
            float numerator = 12;
            // Example: scale 1.5 and width 16 give min(18, 16/16*12 = 12) = 12, so narrow widths
            // stay below the cap. A width of 0 yields 0.
            min = Math.min(factor * numerator, width / 16 * numerator);
        }
        return min;
    }

    public final int getBatteryIconRes(boolean isCharging) {
        // Every caller passes a battery-low flag, so true always selects the low drawable. Since
        // && binds tighter than ||, the dark drawable is chosen when lightBackground is false or
        // the large-and-isMaxCurrent(2) pair holds.
        return isCharging ? DrawableIds.widget_ic_battery_charging_low
                : I1.a_2.a(sizeFlags, 4) && WidgetHelper.INSTANCE.isMaxCurrent(2, widgetProviderClass) || !lightBackground
                ? DrawableIds.widget_ic_battery_charging_dark
                : DrawableIds.widget_ic_battery_charging_white;
    }

    /**
     * The branches are checked in order, so a low state wins over the large-widget colour. Only
     * the final branch reads a value from the composer, through v1.k_2.e.
     */
    public final Z1.a_2 getTextColor(boolean isLow, E.r_2 composer) {
        composer.U(-1475018044);
        Z1.a_2 textColor;
        if (isLow) {
            long color = V.x_2.c(4294924609L);
            textColor = new Z1.h(color);
        } else if (I1.a_2.a(sizeFlags, 4) && WidgetHelper.INSTANCE.isMaxCurrent(2, widgetProviderClass)) {
            long color = V.x_2.c(4294638335L);
            textColor = new Z1.h(color);
        } else {
            textColor = ((F1.a_2) composer.m(v1.k_2.e)).b;
        }
        composer.u(false);
        return textColor;
    }

    public final int getDividerRes() {
        // The condition matches the non-low branch of getBatteryIconRes, so divider and charging
        // icon always switch between their variants together.
        return I1.a_2.a(sizeFlags, 4) && WidgetHelper.INSTANCE.isMaxCurrent(2, widgetProviderClass) || !lightBackground
                ? DrawableIds.widget_divider_black : DrawableIds.widget_divider_white;
    }

    public final float getWideWidth(float width) {
        // Example: scale 2, width 30 and isMaxCurrent(1) true give min(56, 30) = 30. With it
        // false, the result is min(32, 30) = 30.
        return Math.min((WidgetHelper.INSTANCE.isMaxCurrent(1, widgetProviderClass) ? 28 : 16) * scale, width);
    }

    public final float getNarrowWidth(float width) {
        // Example: scale 2 and width 30 give min(38, 30) = 30 when isMaxCurrent(1) is true, and
        // min(22, 30) = 22 otherwise.
        return Math.min((WidgetHelper.INSTANCE.isMaxCurrent(1, widgetProviderClass) ? 19 : 11) * scale, width);
    }
}
