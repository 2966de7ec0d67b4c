/*
 * Compose body that calls back into TileLayout with the stored duration, level, index and enabled
 * values. kind 0 calls layoutTiles, and any other kind calls drawItems.
 */
package app.widget4;

/**
 * Lambda that restarts one of the tile layout's composables, chosen by its kind.
 */
public final class ProgressBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final TileLayout bars;
    public final long duration;
    public final int level;
    public final int index;
    public final boolean enabled;
    public final int flags;
    public final int state;

    public ProgressBarContent(TileLayout bars, long duration, int level, int index, boolean enabled, int flags, int state, int kind) {
        super(2);
        this.kind = kind;
        this.bars = bars;
        this.duration = duration;
        this.level = level;
        this.index = index;
        this.enabled = enabled;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        ((Number) i).intValue();
        // The stored flags get bit 1 set before updateChangedFlags, so 0 becomes 1. state goes
        // through unchanged as the last argument.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Only kind 0 selects layoutTiles; negative and larger values fall through to drawItems.
        switch (this.kind) {
            case 0:
                this.bars.layoutTiles(this.duration, this.level, this.index, this.enabled, composer, changedBits, this.state);
                break;
            default:
                this.bars.drawItems(this.duration, this.level, this.index, this.enabled, composer, changedBits, this.state);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
