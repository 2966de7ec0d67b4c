/*
 * Describes one named option: a non-empty key, a default value, and an updater that adds the
 * option to a digest. Identity depends on the key alone, and Options caches the key bytes here.
 */
package image.decode;

import android.text.TextUtils;

import app.gartetix.BroadcastSender;

public final class Option {
    public static final Y5.e_2 EMPTY_UPDATER = new Y5.e_2(15);

    public final String key;
    public final Object value;
    public final KeyUpdater updater;
    public volatile byte[] keyBytes;

    public Option(String str, Object obj, KeyUpdater keyUpdater) {
        // isEmpty rejects both null and an empty key, so every Option has a usable key.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.updater = keyUpdater;
    }

    /**
     * Note the argument order: value first, key second.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            // Only the key is compared, so two options with the same key but different defaults or
            // updaters are equal.
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return BroadcastSender.buildString(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
