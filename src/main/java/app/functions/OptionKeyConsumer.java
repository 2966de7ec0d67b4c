package app.functions;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each key of a stream to a Kotlin function. kind only tells the callers apart.
 */
public final class OptionKeyConsumer implements Consumer<String> {
    public final Function1<String, ?> action;
    public final int kind;

    public OptionKeyConsumer(Function1<String, ?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void accept(String key) {
        this.action.invoke(key);
    }
}
