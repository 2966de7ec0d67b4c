/*
 * Builds or restyles a TextView with the stored text data, text size and long value through
 * Util.applyTextStyle. Variant 0 takes a Context, creates a new view and returns it; any other
 * variant takes an existing TextView, restyles it and returns Unit, so the variant decides what
 * invoke expects and gives back.
 */
package app.ui.outline;

import android.content.Context;
import android.widget.TextView;

import app.galteto.analytics.Util;
import textsize.TextSize;
import app.widget2.TextData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functional.marker.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextViewLambda extends Lambda<Object> implements Function1<Object, Object>, UnaryFunction {
    public final int variant;
    public final TextData element;
    public final TextSize spec;
    public final long value;

    public TextViewLambda(TextData textData, TextSize textSize, long j, int i) {
        super(1);
        this.variant = i;
        this.element = textData;
        this.spec = textSize;
        this.value = j;
    }

    @Override // functional.marker.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                TextView textView = new TextView(context);
                // Styling is applied before the view is returned, so the caller receives an
                // already configured view.
                Util.applyTextStyle(textView, this.element, this.spec, this.value);
                return textView;
            default:
                TextView textView2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView2, "textView");
                Util.applyTextStyle(textView2, this.element, this.spec, this.value);
                return Unit.INSTANCE;
        }
    }
}
