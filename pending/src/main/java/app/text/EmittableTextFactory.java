/*
 * A zero-argument Kotlin function reference to EmittableText's no-argument constructor, shared as
 * INSTANCE, whose invoke returns a new EmittableText each call.
 */
package app.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmittableTextFactory extends FunctionReferenceImpl implements Function0 {

    public static final EmittableTextFactory INSTANCE = new EmittableTextFactory(0, EmittableText.class, "<init>", "<init>()V", 0);

    public EmittableTextFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return new EmittableText();
    }
}
