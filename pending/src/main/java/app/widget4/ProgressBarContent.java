package app.widget4;

/**
 * Lambda that restarts one of the tile layout's composables, chosen by its kind.
 */
public final class ProgressBarContent extends Ta.k_2 implements Sa.n_2 {
    public final int kind;
    public final TileLayout bars;
    public final long duration;
    public final int level;
    public final int index;
    public final boolean enabled;
    public final int flags;
    public final int state;

    /**
     * kind 0 re-runs layoutTiles; any other value re-runs drawItems with the same arguments.
     */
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
    public final Object k(Object c, Object i) {
        E.r_2 composer = (E.r_2) c;
        ((Number) i).intValue();
        // Only flags, with bit 0 forced on, is forwarded; the incoming int is ignored.
        int changedBits = E.s_2.H(this.flags | 1);
        switch (this.kind) {
            case 0:
                this.bars.layoutTiles(this.duration, this.level, this.index, this.enabled, composer, changedBits, this.state);
                break;
            default:
                this.bars.drawItems(this.duration, this.level, this.index, this.enabled, composer, changedBits, this.state);
                break;
        }
        return Ea.o_2.a;
    }
}
