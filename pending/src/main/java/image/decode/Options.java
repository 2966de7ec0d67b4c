/*
 * Holds option values keyed by Option and answers lookups, falling back to each option's default.
 * It feeds every stored entry into a digest for cache keys, and its equality and hashing come
 * entirely from the backing map.
 */
package image.decode;

import java.security.MessageDigest;

public final class Options implements Key {
    public final collection.HashArrayMap values = new collection.HashArrayMap(0);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            collection.HashArrayMap hashArrayMap = this.values;
            if (i < hashArrayMap.v) {
                Option option = (Option) hashArrayMap.f(i);
                Object valueAt = this.values.j(i);
                KeyUpdater keyUpdater = option.updater;
                // Key bytes are computed lazily and cached on the option.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(Key.CHARSET);
                }
                // Each entry's contribution to the digest comes from its own option's updater, in
                // the map's positional order.
                keyUpdater.update(option.keyBytes, valueAt, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object get(Option option) {
        collection.HashArrayMap hashArrayMap = this.values;
        // containsKey is checked first, so an explicitly stored null is returned as null instead
        // of falling back to the default.
        if (hashArrayMap.containsKey(option)) {
            return hashArrayMap.get(option);
        }
        return option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
