/*
 * Builds the body of a glance widget as a two-argument Kotlin lambda, and its mode field picks one
 * of three renderings. Mode 0 and the default mode both draw a WidgetContent item grid sized from
 * the constraints and measurables[0]: mode 0 uses a fixed 4 by 1 grid on half the height, and the
 * default mode uses counts from GlanceHomeContent on the full height. Mode 1 looks at the core
 * service connection and at the toast text stored for deviceClass. When connected with a non-empty
 * toast, it wraps a ColumnLabelContent in a modifier that carries a dismiss-toast intent. When
 * connected without a toast, it renders ColumnSectionContent with the GlanceHomeContent state, and
 * when disconnected it renders ColumnLabelContent variant 1.
 */
package app.widget4;

import android.content.Context;
import android.content.Intent;

import com.samsung.accessory.hearablemgr.Application;

import app.widget2.WidgetHelper;
import app.widget5.WidgetInfo;
import app.widget5.WidgetRegistry;
import app.widget5.WidgetToasts;

/**
 * Dismiss Toast Content
 *
 */
public final class DismissToastContent extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function2 {

    /**
     * 0 draws the half-height grid, 1 draws the connection- and toast-dependent content, and any
     * other value draws the full-height grid.
     */
    public final int mode;
    public final Class deviceClass;
    public final Context context;
    public final int widgetId;
    public final WidgetInfo deviceInfo;
    public final boolean isDark;
    public final boolean isPreview;
    public final float spacing;
    public final long constraints;
    /**
     * Only mode 1 reads this field, and it casts the value to GlanceHomeContent, so a mode-1
     * instance built through the first constructor needs a GlanceHomeContent here or the cast
     * throws ClassCastException.
     */
    public final Q2.t_2 state;
    /**
     * Modes 0 and default read index 0 and subtract its t value twice from the C0.f_2.b result;
     * mode 1 forwards the whole array to ColumnSectionContent.
     */
    public final C0.e_2[] measurables;

    /**
     * General constructor: the caller picks the mode and may pass any Q2.t_2 as state.
     */
    public DismissToastContent(Context context, int widgetId, WidgetInfo deviceInfo,
                            boolean isDark, Class deviceClass, boolean isPreview,
                            float spacing, long constraints,
                            C0.e_2[] measurables, Q2.t_2 state, int mode) {
        super(2);
        this.mode        = mode;
        this.context     = context;
        this.widgetId    = widgetId;
        this.deviceInfo  = deviceInfo;
        this.isDark      = isDark;
        this.deviceClass = deviceClass;
        this.isPreview   = isPreview;
        this.spacing     = spacing;
        this.constraints = constraints;
        this.measurables = measurables;
        this.state       = state;
    }

    /**
     * Shortcut for mode 1 that takes the state already typed as GlanceHomeContent, so the mode-1
     * cast never fails for instances made here.
     */
    public DismissToastContent(float spacing, Context context, int widgetId,
                            WidgetInfo deviceInfo, boolean isDark,
                            Class deviceClass, boolean isPreview,
                            long constraints, C0.e_2[] measurables,
                            GlanceHomeContent state) {
        super(2);
        this.mode        = 1;
        this.deviceClass = deviceClass;
        this.context     = context;
        this.widgetId    = widgetId;
        this.deviceInfo  = deviceInfo;
        this.isDark      = isDark;
        this.isPreview   = isPreview;
        this.spacing     = spacing;
        this.constraints = constraints;
        this.measurables = measurables;
        this.state       = state;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {

        C0.e_2[]     localMeasurables = measurables;
        long         localConstraints = constraints;
        kotlin.Unit       result           = kotlin.Unit.INSTANCE;
        Q2.t_2       localState       = state;

        switch (mode) {

            case 0: {

                final androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                // When the flags masked with 0xb equal 2 and comp.B() is true, only comp.O() runs
                // and nothing is drawn; every branch starts with this same test.
                if ((((Number) flags).intValue() & 0xb) == 2 && comp.B()) {
                    comp.O();
                } else {
                    int defaultSize = I1.c_2.b;

                    WidgetContent content = new WidgetContent(
                        context,
                        widgetId,
                        16,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        spacing);

                    float width = C0.f_2.b(localConstraints);
                    float sidePadding = localMeasurables[0].t;
                    // Example: if C0.f_2.b gives 300, measurables[0].t is 12 and C0.f_2.a gives
                    // 200, the size is built from 300 - 24 = 276 and 200 / 2 = 100, and drawItems
                    // lays out a 4 by 1 grid in it.
                    long size = Dc.d_2.a(width - sidePadding * 2, C0.f_2.a(localConstraints) / 2);

                    content.drawItems(size, 4, 1, false, comp, 33152, 8);
                }

                return result;
            }

            case 1: {

                final androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                if ((((Number) flags).intValue() & 0xb) == 2 && comp.B()) {
                    comp.O();
                } else {

                    // The connection state is read again on each invocation rather than kept in a
                    // field.
                    boolean connected = Application.coreService.isConnected();
                    v1.o_2 emptyModifier = v1.o_2.b;

                    if (connected) {
                        // Each comp.U call is closed by one comp.u(false) on the same path. The
                        // connected branch opens two and closes two, and the disconnected branch
                        // opens and closes one; keep this pairing when adding branches.
                        comp.U(-1400029191);

                        // A pending toast text turns the whole widget into a dismiss target
                        if (WidgetToasts.getMessage(deviceClass) != null
                                && !kotlin.jvm.internal.Intrinsics.areEqual(WidgetToasts.getMessage(deviceClass), "")) {

                            comp.U(-1400102041);

                            v1.q_2 fillWidthHeight = Dc.d_2.m(emptyModifier);
                            WidgetHelper helper = WidgetRegistry.helper;

                            // Keep only the digits of the glance id to get the app widget id
                            String s = comp.m(v1.k_2.d).toString();
                            StringBuilder sb = new StringBuilder();
                            // Digits are collected from anywhere in the text, so a text like a1b2
                            // gives 12, and signs and all other characters are dropped.
                            for (int digitIndex = 0; digitIndex < s.length(); digitIndex++) {
                                char digit = s.charAt(digitIndex);
                                if (Character.isDigit(digit)) {
                                    sb.append(digit);
                                }
                            }

                            String str = sb.toString();

                            // Integer.parseInt throws NumberFormatException when no digit was
                            // found or when the digits exceed the int range.
                            int actualWidgetId = Integer.parseInt(str);

                            // The intent carries the parsed id rather than the widgetId field,
                            // together with deviceClass and the dismiss-toast action name.
                            Intent actionIntent =
                                WidgetHelper.createWidgetIntent(
                                    actualWidgetId,
                                    context,
                                    deviceClass,
                                    "com.samsung.accessory.appwidget.WIDGET_ACTION_DISMISS_TOAST",
                                    "");

                            // The intent is wrapped in a y1.e_2 and attached through r7.c_2.c to
                            // the modifier built from emptyModifier, and that modifier then goes
                            // to ka.b_2.b.
                            v1.q_2 actionModifier =
                                r7.c_2.c(
                                    fillWidthHeight,
                                    new y1.e_2(actionIntent),
                                    true,
                                    true);

                            // This ColumnLabelContent gets variant 0, while the disconnected
                            // branch uses variant 1; it still receives the widgetId field, not the
                            // parsed id.
                            ka.b_2.b(
                                actionModifier, 1, 1,
                                L.h.b(
                                    comp, 186788472,
                                    new ColumnLabelContent(
                                        context,
                                        widgetId,
                                        deviceInfo,
                                        isDark,
                                        deviceClass,
                                        isPreview,
                                        spacing,
                                        constraints,
                                        0)),
                                comp, 3072, 0);

                            comp.u(false);
                        } else {
                            comp.U(-1398197122);

                            v1.q_2 fillWidthHeight = Dc.d_2.m(emptyModifier);
                            // ColumnSectionContent receives the measurables and this typed state,
                            // so that content is drawn only when the service is connected and the
                            // toast text is null or empty.
                            GlanceHomeContent homeContent = (GlanceHomeContent) localState;

                            ka.b_2.b(
                                fillWidthHeight, 0, 0,
                                L.h.b(
                                    comp, 2086116929,
                                    new ColumnSectionContent(
                                        spacing,
                                        context,
                                        widgetId,
                                        deviceInfo,
                                        isDark,
                                        deviceClass,
                                        isPreview,
                                        constraints,
                                        localMeasurables,
                                        homeContent)),
                                comp, 3072, 6);

                            comp.u(false);
                        }

                        comp.u(false);
                    } else {
                        // When disconnected, there is no toast check and no intent: the label is
                        // drawn with variant 1 inside ka.b_2.b, with the same 1, 1 arguments as
                        // the toast branch.
                        comp.U(-1391360351);

                        ka.b_2.b(
                            Dc.d_2.m(emptyModifier), 1, 1,
                            L.h.b(
                                comp, -1266875738,
                                new ColumnLabelContent(
                                    context,
                                    widgetId,
                                    deviceInfo,
                                    isDark,
                                    deviceClass,
                                    isPreview,
                                    spacing,
                                    constraints,
                                    1)),
                            comp, 3072, 0);

                        comp.u(false);
                    }
                }

                return result;
            }

            default: {

                final androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;

                if ((((Number) flags).intValue() & 0xb) == 2 && comp.B()) {
                    comp.O();
                } else {
                    int defaultSize = I1.c_2.b;

                    WidgetContent content = new WidgetContent(
                        context,
                        widgetId,
                        16,
                        deviceInfo,
                        isDark,
                        deviceClass,
                        isPreview,
                        spacing);

                    // Unlike mode 0, the second value is the full C0.f_2.a result rather than
                    // half, so the example numbers 300, 12 and 200 give 276 by 200.
                    long size = Dc.d_2.a(
                        C0.f_2.b(localConstraints) - localMeasurables[0].t * 2,
                        C0.f_2.a(localConstraints));

                    // Column and row counts come from GlanceHomeContent for the value 16, which is
                    // the same number passed to the WidgetContent constructor above.
                    content.drawItems(
                        size,
                        GlanceHomeContent.getColumnCount(16),
                        GlanceHomeContent.getRowCount(16),
                        false, comp, 32768, 8);
                }

                return result;
            }
        }
    }

}
