/*
 * Compose body that redraws one card by calling drawCard on the stored TileLayout with the stored
 * icon index, bitmap, scale, enabled flag, label and intent.
 */
package app.widget4;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Lambda that restarts the tile layout's card composable.
 */
public final class IntentIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final TileLayout bars;
    public final int index;
    public final Bitmap bitmap;
    public final float scale;
    public final boolean enabled;
    public final String label;
    public final Intent intent;
    public final int flags;
    public final int state;

    public IntentIconContent(TileLayout bars, int i, Bitmap bitmap, float scale, boolean enabled, String label, Intent intent, int flags, int state) {
        super(2);
        this.bars = bars;
        this.index = i;
        this.bitmap = bitmap;
        this.scale = scale;
        this.enabled = enabled;
        this.label = label;
        this.intent = intent;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        ((Number) i).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so flags 4 becomes 5 first.
        // The incoming int argument is read and then ignored.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // state is passed unchanged as the final argument.
        this.bars.drawCard(this.index, this.bitmap, this.scale, this.enabled, this.label, this.intent, composer, changedBits, this.state);
        return kotlin.Unit.INSTANCE;
    }
}
