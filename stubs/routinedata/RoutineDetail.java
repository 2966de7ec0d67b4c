// Stand-in for the vendor routine-service SDK's routine detail: the routine and its actions.
package routinedata;

import java.util.ArrayList;
import java.util.List;

import routinemodel.Routine;
import routinemodel.RoutineItem;

public final class RoutineDetail {
    public final Routine info;
    public final List<RoutineAction> actions = new ArrayList<>();

    public RoutineDetail(Routine info) {
        this.info = info;
        for (RoutineItem item : info.actions) {
            actions.add(new RoutineAction(item.tag, item.param));
        }
    }

    /** The same routine as the field info. */
    public Routine getRoutine() {
        return info;
    }

    public List<RoutineAction> getActions() {
        return actions;
    }
}
