package widget;

import android.content.Context;
import android.widget.TextView;

import app.galteto.analytics.Util;
import app.widget2.TextData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import textsize.TextSize;

/**
 * The two halves of a widget text preview view: kind 0 makes the TextView for a context, kind 1
 * applies the text, size and color (a packed color) to it on every update.
 */
public final class TextViewBinder implements Function1<Object, Object> {
    private final TextData textData;
    private final TextSize textSize;
    private final long color;
    private final int kind;

    public TextViewBinder(TextData textData, TextSize textSize, long color, int kind) {
        this.textData = textData;
        this.textSize = textSize;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 0) {
            return new TextView((Context) argument);
        }
        Util.applyTextStyle((TextView) argument, textData, textSize, color);
        return Unit.INSTANCE;
    }
}
