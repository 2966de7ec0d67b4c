// Stand-in for the diagnostics SDK's configuration type names (for its log).
package update;

public class ConfigTypes {
    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "NONE";
            case 2:
                return "DEFAULT";
            case 3:
                return "CUSTOM";
            default:
                return "UNKNOWN(" + type + ")";
        }
    }
}
