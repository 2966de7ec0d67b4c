/*
 * Two-argument body bound to a WidgetHost that picks its behaviour by variant. Variants 0 and 1
 * both call owner.renderPreview(8, composer). Any other variant first logs the widget id read
 * through composer.m(v1.k_2.d) and then calls owner.renderPreviewWithLog(8, composer). Each
 * variant returns Unit and checks the same guard first: when p2 masked with 0xb equals 2 and
 * composer.B() is true, only composer.O() runs and nothing is rendered. p1 must be an E.r_2 and p2
 * a Number, or the casts throw.
 */
package app.widget2;

import app.log.LogPrinter;
import app.util.ParanUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreviewContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final WidgetHost owner;

    public PreviewContentLambda(WidgetHost owner, int variant) {
        super(2);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                E.r_2 composer = (E.r_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.O();
                } else {
                    this.owner.renderPreview(8, composer);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                E.r_2 composer = (E.r_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.O();
                } else {
                    this.owner.renderPreview(8, composer);
                }
                return Unit.INSTANCE;
            }
            default: {
                E.r_2 composer = (E.r_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The id is joined by string concatenation, so a null id is logged as the text
                    // null.
                    String message = "[template-1.1.22] providePreview: widgetId=" + composer.m(v1.k_2.d);
                    LogPrinter.print(ParanUtil.logger, " ", message, "GWT:TemplateAppWidget");
                    this.owner.renderPreviewWithLog(8, composer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
