// Stand-in for the vendor routine-service SDK's key of a routine condition or action: the package
// that provides the item and the item's tag. Its text form "<package>/<tag>" is the column name
// under which the item's status is written to the routines provider.
package routinemodel;

import java.util.Objects;

public final class RoutineItemKey {
    public final String packageName;
    public final String tag;

    public RoutineItemKey(String packageName, String tag) {
        this.packageName = packageName;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoutineItemKey)) {
            return false;
        }
        RoutineItemKey other = (RoutineItemKey) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(tag, other.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, tag);
    }

    @Override
    public String toString() {
        return packageName + "/" + tag;
    }
}
