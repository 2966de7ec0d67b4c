/*
 * Returns the Random stored in a PerThreadValue holder, cast from the holder's value.
 */
package random;

import kotlin.jvm.internal.Intrinsics;
import concurrent.PerThreadValue;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final PerThreadValue randomHolder = new PerThreadValue(1);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        // A null from get() throws here with this message before the cast is reached.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
