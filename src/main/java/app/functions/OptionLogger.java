package app.functions;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Appends one widget option to a log text as "key : value, ". kind only tells the callers apart.
 */
public final class OptionLogger implements Function1<String, Unit> {
    public final Ref.ObjectRef<String> text;
    public final Bundle options;
    public final int kind;

    public OptionLogger(Ref.ObjectRef<String> text, Bundle options, int kind) {
        this.text = text;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String key) {
        this.text.element = this.text.element + key + " : " + this.options.get(key) + ", ";
        return Unit.INSTANCE;
    }
}
