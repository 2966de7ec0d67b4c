package app.cache;

/**
 * The cache of the objects an owner builds; kind tells which owner it serves (13: the neck posture
 * core, NeckPostureManager).
 */
public final class FactoryCache {
    public final int kind;
    public final Object owner;

    public FactoryCache(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
