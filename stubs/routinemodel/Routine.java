// Stand-in for the vendor routine-service SDK's routine: its id, its name, its main action, its
// conditions and its actions, as read from the routines app's provider.
package routinemodel;

import java.util.ArrayList;
import java.util.List;

public final class Routine {
    public final String id;
    public final String name;
    public final List<RoutineItem> conditions = new ArrayList<>();
    public final List<RoutineItem> actions = new ArrayList<>();
    /** The action the routine is built around; the first action when none is marked. */
    public RoutineItem mainAction;

    public Routine(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public RoutineItem getMainAction() {
        if (mainAction != null) {
            return mainAction;
        }
        if (!actions.isEmpty()) {
            return actions.get(0);
        }
        return new RoutineItem(name, null, null, null);
    }

    public List<RoutineItem> getActions() {
        return actions;
    }

    public List<RoutineItem> getConditions() {
        return conditions;
    }
}
