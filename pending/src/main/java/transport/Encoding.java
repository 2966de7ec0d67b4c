/*
 * Immutable value wrapping a required name: two instances are equal exactly when their names are
 * equal, and the hash comes from the name alone, so it agrees with equals.
 */
package transport;

import format.BuilderUtil;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals, hashCode and toString use name without further checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) o;
        return this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtil.build(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
