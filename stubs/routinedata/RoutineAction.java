// Stand-in for the vendor routine-service SDK's action entry of a routine detail: its tag and its
// parameter.
package routinedata;

import routinemodel.RoutineParam;

public final class RoutineAction {
    public final String tag;
    public final RoutineParam param;

    public RoutineAction(String tag, RoutineParam param) {
        this.tag = tag;
        this.param = param != null ? param : new RoutineParam();
    }

    public String getTag() {
        return tag;
    }

    /** The same parameter as the field param. */
    public RoutineParam getParams() {
        return param;
    }
}
