// Stand-in for the vendor routine-service SDK's condition or action of a routine: its name, the
// package that provides it, its tag and its parameter.
package routinemodel;

public final class RoutineItem {
    public final String name;
    public final String packageName;
    public final String tag;
    public final RoutineParam param;

    public RoutineItem(String name, String packageName, String tag, RoutineParam param) {
        this.name = name;
        this.packageName = packageName;
        this.tag = tag;
        this.param = param != null ? param : new RoutineParam();
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public RoutineParam getParam() {
        return param;
    }

    public RoutineItemKey getKey() {
        return new RoutineItemKey(packageName, tag);
    }
}
