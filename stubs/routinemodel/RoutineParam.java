// Stand-in for the vendor routine-service SDK's parameter of a routine condition or action: one
// text value (a number, "true"/"false", ...) as the routines app stores it.
package routinemodel;

public final class RoutineParam {
    private String value;

    public RoutineParam() {
    }

    public RoutineParam(String value) {
        this.value = value;
    }

    /** The stored value, or defaultValue when none is stored. */
    public String getValue(String defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** Same as getValue(defaultValue). */
    public String getParameter(String defaultValue) {
        return getValue(defaultValue);
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
