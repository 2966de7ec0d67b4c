/*
 * Composable body with four behaviours chosen by variant, whose three untyped arguments are cast
 * to what that variant needs. Variant 0 logs the widget id, shadow flag and colour providers. It
 * then computes a size from the Context and runs a PreviewContentLambda (variant 0) for the host,
 * with sizeLocal bound to that size. Variant 1 forwards to PreviewLayoutKt.SettingPreview. Variant
 * 2 runs two optional bodies held in Ref.ObjectRef holders, then a required third. Any other
 * variant passes a view, a U_2 and a body to b0_2.a. Every variant returns Unit and calls only
 * composer.O() when the p2 guard and composer.B() both hold.
 */
package app.widget2;

import E.k0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.U_2;
import androidx.compose.ui.platform.b0_2;

import app.base.AppTaskBase;
import app.helper.WidgetUtils;
import app.log.LogPrinter;
import app.preview.PreviewLayoutKt;
import app.util.ParanUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class WidgetContentLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke and fixes the types firstArg, secondArg and thirdArg must have;
     * a mismatch fails with ClassCastException when invoke runs, not at construction.
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public WidgetContentLambda(Object firstArg, Object secondArg, Object thirdArg, int variant) {
        super(2);
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                E.r_2 composer = (E.r_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.O();
                } else {
                    Object widgetId = composer.m(v1.k_2.d);
                    // In variant 0, firstArg must be a WidgetStyle, secondArg a Context and
                    // thirdArg a WidgetHost.
                    boolean showShadow = ((WidgetStyle) this.firstArg).showShadow;
                    String colors = WidgetUtils.toColorProvidersString((F1.a_2) composer.m(v1.k_2.e), composer);
                    String message = "[template-1.1.22] provideContent: widgetId=" + widgetId + ", showShadow=" + showShadow
                            + ", colors=" + colors;
                    LogPrinter.print(ParanUtil.logger, " ", message, "GWT:TemplateAppWidget");
                    k0_2 sizeLocal = v1.k_2.a;
                    long size = ParanUtil.computeWidgetSize((Context) this.secondArg, composer);
                    E.s_2.a(sizeLocal.a(new C0.f_2(size)),
                            L.h.b(composer, 1213946490, new PreviewContentLambda((WidgetHost) this.thirdArg, 0)),
                            composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                E.r_2 composer = (E.r_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.O();
                } else {
                    Function2 content = (Function2) this.thirdArg;
                    PreviewLayoutKt.SettingPreview((String) this.firstArg, (AppTaskBase) this.secondArg, content, composer, 512);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                E.r_2 composer = (E.r_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // element is read at invoke time, so a body stored in the holder after
                    // construction is still used. A null element is skipped, while thirdArg must
                    // be non-null.
                    Function2 firstContent = (Function2) ((Ref.ObjectRef) this.firstArg).element;
                    composer.U(1266281428);
                    if (firstContent != null) {
                        firstContent.invoke(composer, 0);
                    }
                    composer.u(false);
                    Function2 secondContent = (Function2) ((Ref.ObjectRef) this.secondArg).element;
                    composer.U(1266281473);
                    if (secondContent != null) {
                        secondContent.invoke(composer, 0);
                    }
                    composer.u(false);
                    composer.U(1266281619);
                    // The third body always receives 0 boxed as its second argument, as the two
                    // optional bodies do.
                    Integer changed = 0;
                    ((Function2) this.thirdArg).invoke(composer, changed);
                    composer.u(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                E.r_2 composer = (E.r_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.O();
                } else {
                    b0_2.a((AndroidComposeView) this.firstArg, (U_2) this.secondArg, (Function2) this.thirdArg, composer, 72);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
