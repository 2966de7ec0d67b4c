/*
 * A value key for a work run: two instances are equal exactly when both the work id and the
 * generation match, so the same work at a new generation counts as a different run.
 */
package app.buds.control;

import java.util.Objects;

/** Names one run of a scheduled work: the work's id and the generation of its specification. */
public final class WorkGenerationId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkGenerationId)) {
            return false;
        }
        WorkGenerationId that = (WorkGenerationId) other;
        // Objects.equals lets two null ids match; ("a", 1) and ("a", 2) are not equal.
        return generation == that.generation && Objects.equals(workSpecId, that.workSpecId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys share a hash.
        return Objects.hash(workSpecId, generation);
    }

    @Override
    public String toString() {
        return "WorkGenerationId(workSpecId=" + workSpecId + ", generation=" + generation + ")";
    }
}
