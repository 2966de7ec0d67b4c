/*
 * Builds the connect-prompt body of the widget as a three-argument composable lambda, and reads
 * only its second argument, the Composer. Both modes first pick a tap modifier between comp.U and
 * comp.u(false). When the 4 bit of widgetId is set and either helper state check passes, the
 * modifier carries either a direct intent addressed by the digits of the composition's id or the
 * helper's own intent; otherwise it is Dc.d_2.c0(). Mode 0 then lays out ColumnLayoutContent mode
 * 0 followed by a DismissToastContent grid. Mode 1 places ColumnLayoutContent mode 1 between two
 * fill spacers and draws a grid for variant 8 under it.
 */
package app.widget4;

import android.content.Context;
import android.content.Intent;

import com.samsung.accessory.hearablemgr.Application;

import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;
import app.widget2.WidgetHelper;
import app.widget5.WidgetInfo;
import app.widget5.WidgetRegistry;

import java.util.HashMap;

/**
 * ConnectPrompt Content
 *
 */
public final class ConnectPromptContent extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function3 {

    /**
     * mode 0 draws ColumnLayoutContent 0, then DismissToastContent 2 in an aligned fill box. mode
     * 1 puts ColumnLayoutContent 1 between two spacers, then draws the item grid for 8.
     */
    public final int mode;
    /**
     * Used in two ways: as a mask that gates the tap action through the bit with value 4, and as
     * the widget id passed to the nested contents. 20 has that bit set, so its tap logic runs; 8
     * does not, so it gets the plain modifier.
     */
    public final int widgetId;
    /**
     * Passed to both checkState calls, to createWidgetIntent and to every nested content.
     */
    public final Class deviceClass;
    public final Context context;
    /**
     * May be null. The buildIntent paths then send -1, and the nested contents receive the null as
     * it is.
     */
    public final WidgetInfo deviceInfo;
    public final boolean isDark;
    public final boolean isPreview;
    /**
     * Passed to every nested content. ColumnLayoutContent uses it as a double gap in mode 0 and a
     * single gap in mode 1.
     */
    public final float spacing;
    public final long constraints;
    /**
     * Shared with the nested layouts. Mode 1 reads index 0 for the grid width, and
     * ColumnLayoutContent reads indices 1 and 3.
     */
    public final C0.e_2[] measurables;
    /**
     * Forwarded as ColumnLayoutContent's headerSpacing, which is subtracted from the height before
     * the split.
     */
    public final float spacing2;
    public final GlanceHomeContent state;

    /**
     * The two constructors differ only in the order of the last two parameters. (float,
     * GlanceHomeContent) gives mode 0 and (GlanceHomeContent, float) gives mode 1, so swapping
     * those arguments changes the layout.
     */
    public ConnectPromptContent(int widgetId,
                                Class deviceClass,
                                Context context,
                                WidgetInfo deviceInfo,
                                boolean isDark,
                                boolean isPreview,
                                float spacing,
                                long constraints,
                                C0.e_2[] measurables,
                                float spacing2,
                                GlanceHomeContent state) {
        // Arity 3 matches Function3, though invoke reads only the second argument.
        super(3);
        this.mode = 0;
        this.widgetId = widgetId;
        this.deviceClass = deviceClass;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.isDark = isDark;
        this.isPreview = isPreview;
        this.spacing = spacing;
        this.constraints = constraints;
        this.measurables = measurables;
        this.spacing2 = spacing2;
        this.state = state;
    }

    public ConnectPromptContent(int widgetId,
                                Class deviceClass,
                                Context context,
                                WidgetInfo deviceInfo,
                                boolean isDark,
                                boolean isPreview,
                                float spacing,
                                long constraints,
                                C0.e_2[] measurables,
                                GlanceHomeContent state,
                                float spacing2) {
        // Here mode is fixed to 1 rather than taken from a parameter.
        super(3);
        this.mode = 1;
        this.widgetId = widgetId;
        this.deviceClass = deviceClass;
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.isDark = isDark;
        this.isPreview = isPreview;
        this.spacing = spacing;
        this.constraints = constraints;
        this.measurables = measurables;
        this.state = state;
        this.spacing2 = spacing2;
    }

    /**
     * arg1 and arg3 are never read. arg2 must be a Composer on both paths.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {

        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Local copies for the tap-modifier code. Of these, only info is null-checked before use.
        WidgetInfo info = deviceInfo;
        Context localContext = context;
        Class localClass = deviceClass;
        int localWidgetId = widgetId;
        v1.o_2 emptyModifier = v1.o_2.b;

        // The constructors set only 0 or 1, so default is in practice mode 1.
        switch (this.mode) {

            case 0: {

                // A second argument that is not a Composer fails here with ClassCastException.
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) arg2;

                // Opens the group that the comp.u(false) after the if chain closes. Every branch
                // must fall through to that call rather than return early.
                comp.U(-1572215320);

                // Assigned on every branch below. Definite assignment guarantees that before it
                // reaches ka.b_2.b.
                v1.q_2 tapModifier;

                // The tap action is only set up when bit 4 of the value is set
                if ((localWidgetId | 4) == localWidgetId) {
                    WidgetHelper helper = WidgetRegistry.helper;
                    // If both checkState(3) and checkState(4) are false, no tap action is
                    // attached, even when the 4 bit is set.
                    if (!helper.checkState(3, localClass) && !helper.checkState(4, localClass)) {
                        tapModifier = Dc.d_2.c0();
                    } else if (helper.enabled) {
                        HashMap registry = AudioRegistry.registry;
                        // The direct intent is built only when the support check passes and the
                        // core service reports no connection. Otherwise the helper's buildIntent
                        // result is used. coreService is dereferenced without a null check.
                        if (SoundCraftRoutineUtils.isSupported() && !Application.coreService.isConnected()) {
                            v1.q_2 baseModifier = Dc.d_2.b0(Dc.d_2.n(emptyModifier));

                            // Keep only the digits of the glance id to get the app widget id
                            String s = comp.m(v1.k_2.d).toString();
                            // Rebuilt on each composition; nothing from a previous pass is kept.
                            StringBuilder sb = new StringBuilder();
                            for (int digitIndex = 0; digitIndex < s.length(); digitIndex++) {
                                char digit = s.charAt(digitIndex);
                                if (Character.isDigit(digit)) {
                                    sb.append(digit);
                                }
                            }
                            String str = sb.toString();

                            // parseInt needs at least one digit within int range, or it throws
                            // NumberFormatException. The id comes from the composition, not from
                            // the widgetId field.
                            Intent actionIntent = WidgetHelper.createWidgetIntent(
                                    Integer.parseInt(str),
                                    localContext,
                                    localClass,
                                    "com.samsung.accessory.appwidget.WIDGET_ACTION_SEND_DATA",
                                    "toast_connect_your_earbuds");

                            // This branch wraps the intent in y1.e_2, while the buildIntent
                            // branches wrap through q3.l_2.a. All of them pass true, true.
                            tapModifier = r7.c_2.c(baseModifier, new y1.e_2(actionIntent), true, true);
                        } else {
                            // A null deviceInfo passes -1 as the id to buildIntent.
                            tapModifier = r7.c_2.c(
                                    Dc.d_2.b0(Dc.d_2.n(emptyModifier)),
                                    q3.l_2.a(helper.buildIntent(localContext, info != null ? info.id : -1)),
                                    true,
                                    true);
                        }
                    } else {
                        // With helper.enabled false, the result matches the
                        // not-supported-or-connected branch. The direct intent therefore needs
                        // enabled, supported and disconnected all at once.
                        tapModifier = r7.c_2.c(
                                Dc.d_2.b0(Dc.d_2.n(emptyModifier)),
                                q3.l_2.a(helper.buildIntent(localContext, info != null ? info.id : -1)),
                                true,
                                true);
                    }
                } else {
                    // Without the 4 bit, no helper state is read at all.
                    tapModifier = Dc.d_2.c0();
                }

                // This closes the U(-1572215320) group on every path, including the ones with no
                // action.
                comp.u(false);

                // The nested ColumnLayoutContent gets mode 0 and spacing2 as its headerSpacing.
                // Mode 1 makes the same call with its own key and mode 1.
                ka.b_2.b(
                        tapModifier,
                        0,
                        0,
                        L.h.b(
                                comp,
                                661345154,
                                new ColumnLayoutContent(
                                        context,
                                        widgetId,
                                        deviceInfo,
                                        isDark,
                                        deviceClass,
                                        isPreview,
                                        spacing,
                                        constraints,
                                        measurables,
                                        spacing2,
                                        0)
                        ),
                        comp,
                        3072,
                        6
                );

                v1.q_2 fillWidthHeight = Dc.d_2.m(emptyModifier);
                G1.c_2 alignment = G1.c_2.d;

                // DismissToastContent mode 2 goes to its default case: the full-height grid with
                // the counts for 16.
                i6.a_2.c(
                        fillWidthHeight,
                        alignment,
                        L.h.b(
                                comp,
                                -185087638,
                                new DismissToastContent(
                                        context,
                                        widgetId,
                                        deviceInfo,
                                        isDark,
                                        deviceClass,
                                        isPreview,
                                        spacing,
                                        constraints,
                                        measurables,
                                        state,
                                        2)
                        ),
                        comp,
                        384,
                        0
                );

                return result;
            }

            default: {

                // As in mode 0, only arg2 is used, cast to Composer.
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) arg2;

                v1.q_2 columnFillMaxSize = Dc.d_2.d0(emptyModifier);
                Z1.d_2 fill = Z1.d_2.a;

                // The same spacer modifier is used before and after the column.
                Dc.l_2.b(
                        columnFillMaxSize.d(new G1.n_2(fill)), comp, 0, 0);

                // The key differs from mode 0's. The matching u(false) follows the tap-modifier
                // chain below.
                comp.U(237960830);

                v1.q_2 tapModifier;

                // The tap action is only set up when bit 4 of the value is set
                if ((localWidgetId | 4) == localWidgetId) {
                    // This chain repeats mode 0's tap logic branch for branch, so any change to
                    // one copy must also be made in the other.
                    WidgetHelper helper = WidgetRegistry.helper;
                    if (!helper.checkState(3, localClass) && !helper.checkState(4, localClass)) {
                        tapModifier = Dc.d_2.c0();
                    } else if (helper.enabled) {
                        HashMap registry = AudioRegistry.registry;
                        // Same gate as mode 0: the direct intent needs the support check true and
                        // no connection.
                        if (SoundCraftRoutineUtils.isSupported() && !Application.coreService.isConnected()) {
                            v1.q_2 baseModifier = Dc.d_2.b0(Dc.d_2.n(emptyModifier));

                            // Keep only the digits of the glance id to get the app widget id
                            String s = comp.m(v1.k_2.d).toString();
                            // Only digit characters survive, so "x7y5" yields "75". Digit order is
                            // kept.
                            StringBuilder sb = new StringBuilder();
                            for (int digitIndex = 0; digitIndex < s.length(); digitIndex++) {
                                char digit = s.charAt(digitIndex);
                                if (Character.isDigit(digit)) {
                                    sb.append(digit);
                                }
                            }
                            String str = sb.toString();

                            // Uses the same action and extra strings as mode 0; keep the two in
                            // step.
                            Intent actionIntent = WidgetHelper.createWidgetIntent(
                                    Integer.parseInt(str),
                                    localContext,
                                    localClass,
                                    "com.samsung.accessory.appwidget.WIDGET_ACTION_SEND_DATA",
                                    "toast_connect_your_earbuds");

                            tapModifier = r7.c_2.c(baseModifier, new y1.e_2(actionIntent), true, true);
                        } else {
                            tapModifier = r7.c_2.c(
                                    Dc.d_2.b0(Dc.d_2.n(emptyModifier)),
                                    q3.l_2.a(helper.buildIntent(localContext, info != null ? info.id : -1)),
                                    true,
                                    true);
                        }
                    } else {
                        tapModifier = r7.c_2.c(
                                Dc.d_2.b0(Dc.d_2.n(emptyModifier)),
                                q3.l_2.a(helper.buildIntent(localContext, info != null ? info.id : -1)),
                                true,
                                true);
                    }
                } else {
                    tapModifier = Dc.d_2.c0();
                }

                comp.u(false);

                // The int arguments are 0, 1 and 2 here, against 0, 0 and 6 in mode 0. The tap
                // modifier and key also differ.
                ka.b_2.b(
                        tapModifier,
                        0,
                        1,
                        L.h.b(
                                comp,
                                1860165944,
                                new ColumnLayoutContent(
                                        context,
                                        widgetId,
                                        deviceInfo,
                                        isDark,
                                        deviceClass,
                                        isPreview,
                                        spacing,
                                        constraints,
                                        measurables,
                                        spacing2,
                                        1
                                )
                        ),
                        comp,
                        3072,
                        2
                );

                Dc.l_2.b(
                        Dc.d_2.d0(emptyModifier).d(new G1.n_2(fill)),
                        comp,
                        0,
                        0
                );

                int defaultSize = I1.c_2.b;

                // Only the plain fields go into the grid content. measurables shapes the size
                // below, and spacing2 and state are not passed on.
                WidgetContent content = new WidgetContent(
                        context,
                        widgetId,
                        8,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        spacing
                );

                // The width loses measurables[0].t on each side and the full height is kept: 300
                // wide, t 12 and 200 high give 276 by 200. The counts use 8, matching the
                // WidgetContent variant.
                long size = Dc.d_2.a(
                        C0.f_2.b(constraints) - measurables[0].t * 2,
                        C0.f_2.a(constraints));

                // Passes false and flags 32768, 8, as DismissToastContent's full-height grid does,
                // so the two grids differ only in variant and counts.
                content.drawItems(
                        size,
                        GlanceHomeContent.getColumnCount(8),
                        GlanceHomeContent.getRowCount(8),
                        false,
                        comp,
                        32768,
                        8
                );

                return result;
            }
        }
    }
}
