/*
 * Five shared two-argument setters for EmittableText fields, each bound to an index that picks a
 * branch of invoke. invoke casts the receiver to EmittableText, casts or unboxes the value, writes
 * one field and returns Unit.INSTANCE.
 */
package app.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import v1.q_2;

/** Property setters for {@link EmittableText}, chosen by {@link #index}. */
public final class EmittableTextSetter extends Lambda implements Function2 {

    /**
     * Arity is 2 for each: the EmittableText receiver and the new value. Indexes 0 to 4 match the
     * switch branches below.
     */
    public static final EmittableTextSetter TEXT = new EmittableTextSetter(2, 0);
    public static final EmittableTextSetter MODIFIER = new EmittableTextSetter(2, 1);
    public static final EmittableTextSetter STYLE = new EmittableTextSetter(2, 2);
    public static final EmittableTextSetter MAX_LINES = new EmittableTextSetter(2, 3);
    public static final EmittableTextSetter MAX_FONT_SCALE = new EmittableTextSetter(2, 4);
    public final int index;

    public EmittableTextSetter(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        switch (this.index) {
            case 0: {
                EmittableText emittable = (EmittableText)receiver;
                String value = (String)it;
                // The casts run before these checks, so a value of the wrong type throws
                // ClassCastException first, while a null value reaches the check and is rejected.
                Intrinsics.checkNotNullParameter(emittable, "$this$set");
                Intrinsics.checkNotNullParameter(value, "it");
                emittable.text = value;
                return Unit.INSTANCE;
            }
            case 1: {
                EmittableText emittable = (EmittableText)receiver;
                q_2 value = (q_2)it;
                Intrinsics.checkNotNullParameter(emittable, "$this$set");
                Intrinsics.checkNotNullParameter(value, "it");
                emittable.modifier = value;
                return Unit.INSTANCE;
            }
            case 2: {
                EmittableText emittable = (EmittableText)receiver;
                TextStyle value = (TextStyle)it;
                Intrinsics.checkNotNullParameter(emittable, "$this$set");
                Intrinsics.checkNotNullParameter(value, "it");
                emittable.style = value;
                return Unit.INSTANCE;
            }
            case 3: {
                EmittableText emittable = (EmittableText)receiver;
                // Any Number is accepted and narrowed, so 2.9 becomes 2. A null value fails here
                // with a NullPointerException because no check comes before the unboxing.
                int value = ((Number)it).intValue();
                Intrinsics.checkNotNullParameter(emittable, "$this$set");
                emittable.maxLines = value;
                return Unit.INSTANCE;
            }
            // Covers index 4 and any other index, so an unknown index still writes maxFontScale.
            default: {
                EmittableText emittable = (EmittableText)receiver;
                float value = ((Number)it).floatValue();
                Intrinsics.checkNotNullParameter(emittable, "$this$set");
                emittable.maxFontScale = value;
                return Unit.INSTANCE;
            }
        }

    }
}
