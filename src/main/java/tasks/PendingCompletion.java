package tasks;

import java.util.Objects;

/** The key of a request that is still running: its name and the scope it was asked for. */
public final class PendingCompletion {

    public final String name;
    public final String scope;

    public PendingCompletion(String name, String scope) {
        this.name = name;
        this.scope = scope;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PendingCompletion)) {
            return false;
        }
        PendingCompletion that = (PendingCompletion) other;
        return Objects.equals(name, that.name) && Objects.equals(scope, that.scope);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, scope);
    }
}
