/*
 * Draws the device-name header of a widget: the alias of the current device, or the device_name
 * string when no alias is set. Its color and size come from the widget's size class, provider
 * class and scale. drawDeviceName either hands the work to WidgetSectionLambda's default case
 * inside a full-size layout, or builds the row inline. Both paths call resolveTextColor and
 * computeIconSize on this renderer, and the constructor's values are final and read on every
 * composition.
 */
package app.widget4;

import E.n0_2;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.platform.b0_2;
import androidx.compose.ui.platform.v0_2;

import app.device.DeviceAliasUtil;
import app.display.ScreenTarget;
import app.helper.AppUtil;
import app.helper.WidgetUtils;
import app.lambdas.RestartGroupLambda;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.StringRes;
import app.widget2.PresetKeys;
import app.widget2.PresetValues;
import app.widget2.TextData;
import app.widget5.WidgetHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetContentRenderer {
    public final Context context;
    public final boolean isCompact;
    public final float scaleFactor;
    /**
     * Packed value from which drawDeviceName reads a height through C0.f_2.a when the caller
     * leaves maxHeight to its default.
     */
    public final long tint;
    public final int widgetSize;
    public final Class widgetProviderClass;

    public WidgetContentRenderer(Context mContext, int i, Class widgetProviderClass, boolean z, float f, long j) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(widgetProviderClass, "widgetProviderClass");
        this.context = mContext;
        this.widgetSize = i;
        this.widgetProviderClass = widgetProviderClass;
        this.isCompact = z;
        this.scaleFactor = f;
        this.tint = j;
    }

    /**
     * changed and defaults are bit masks from the caller; bit 1 of defaults means maxHeight was
     * not supplied and the height from tint is used instead.
     */
    public final void drawDeviceName(float maxHeight, E.r_2 composer, int changed, int defaults) {
        composer.V(392284310);
        float height = (defaults & 1) != 0 ? C0.f_2.a(this.tint) : maxHeight;
        // Only a non-compact renderer whose composer returns PresetValues.DEFAULT for
        // PresetKeys.DEFAULT_KEY uses the delegated layout; any other preset value, or a compact
        // renderer, takes the inline row below.
        if (Intrinsics.areEqual(composer.m(PresetKeys.DEFAULT_KEY), PresetValues.DEFAULT) && !this.isCompact) {
            composer.U(714759359);
            // Index 8 falls to WidgetSectionLambda's default case, which casts its owner back to
            // this class and repeats the alias lookup there.
            A8.b_2.h(AppUtil.fillMaxSize(), 0, 0, L.h.b(composer, -2019547506, new WidgetSectionLambda(this, height, 8)), composer, 3072, 6);
            composer.u(false);
        } else {
            composer.U(714185208);
            // Inlined Row layout
            P.m_2 modifier = z.z_2.h();
            composer.U(693286680);
            i0.o_2 measurePolicy = z.x_2.a(z.e_2.a, P.a_2.v, composer);
            composer.U(-1323940314);
            C0.b_2 density = (C0.b_2) composer.m(b0_2.e);
            C0.j_2 layoutDirection = (C0.j_2) composer.m(b0_2.k);
            v0_2 viewConfiguration = (v0_2) composer.m(b0_2.p);
            k0.e_2.o.getClass();
            k0.g_2 nodeFactory = k0.d_2.b;
            L.c_2 skippableUpdate = a.a_2.B(modifier);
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
            E.s_2.G(composer, k0.d_2.f, measurePolicy);
            E.s_2.G(composer, k0.d_2.d, density);
            E.s_2.G(composer, k0.d_2.g, layoutDirection);
            skippableUpdate.invoke(z.q_2.e(composer, viewConfiguration, k0.d_2.h, composer), composer, 0);
            composer.U(2058660585);
            Context context = this.context;
            // Fallback text, kept when the alias is empty or the lookup throws.
            String string = context.getString(StringRes.device_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Any Throwable from the session or alias lookup is logged and swallowed, leaving the
            // fallback string in place so the header still gets text.
            try {
                String aliasName = DeviceAliasUtil.getAliasName(DeviceSession.getDevice());
                if (TextUtils.isEmpty(aliasName)) {
                    aliasName = string;
                }
                string = aliasName;
            } catch (Throwable th) {
                DebugLog.error("getDeviceAliasName() : Exception : ", "Paran_WidgetUtilMain", th);
            }
            Z1.a_2 textColor = resolveTextColor(composer);
            WidgetUtils.renderTextData(new TextData(string, textColor, 0, 0, 32748), computeIconSize(height), 600, composer, 8);
            z.q_2.g(composer, false, true, false, false);
            composer.u(false);
        }
        n0_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            // The restart lambda captures the resolved height rather than maxHeight, together with
            // the original changed and defaults masks.
            recomposeScope.d = new RestartGroupLambda(this, height, changed, defaults, 1);
        }
    }

    public final Z1.a_2 resolveTextColor(E.r_2 composer) {
        Z1.a_2 textColor;
        composer.U(-1865513708);
        // A fixed color is possible only when ScreenTarget.areEqual matches widgetSize to 4 and
        // the provider is type 2; every other combination takes field b of the colors object the
        // composer returns for v1.k_2.e.
        if (ScreenTarget.areEqual(widgetSize, 4)) {
            composer.U(-1121712030);
            if (WidgetHelper.INSTANCE.isWidgetType(2, widgetProviderClass)) {
                long color = V.x_2.c(4294638335L);
                textColor = new Z1.h(color);
            } else {
                F1.a_2 colors = (F1.a_2) composer.m(v1.k_2.e);
                textColor = colors.b;
            }
            composer.u(false);
        } else {
            composer.U(-1006010358);
            F1.a_2 colors2 = (F1.a_2) composer.m(v1.k_2.e);
            textColor = colors2.b;
            composer.u(false);
        }
        composer.u(false);
        return textColor;
    }

    /**
     * Returns the smaller of a scale-based size and a share of f2. Size-class-4 type-1 widgets use
     * 30·scale against f2·30/40; all others use 16·scale against f2·16/21. At scale 1.5 on a small
     * widget, f2 21 gives min(24, 16) = 16, so the available space caps the size, while f2 63
     * gives min(24, 48) = 24.
     */
    public final float computeIconSize(float f2) {
        boolean isLarge = ScreenTarget.areEqual(widgetSize, 4);
        float scale = this.scaleFactor;
        float base;
        float scaled;
        float divisor;
        if (isLarge && WidgetHelper.INSTANCE.isWidgetType(1, widgetProviderClass)) {
            base = 30;
            scaled = scale * base;
            divisor = 40;
        } else {
            base = 16;
            scaled = scale * base;
            divisor = 21;
        }
        return Math.min(scaled, f2 / divisor * base);
    }
}
