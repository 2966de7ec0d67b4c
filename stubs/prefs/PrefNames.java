// Stand-in for the analytics SDK's preference-file naming: the SDK keeps its values (guid, user
// properties) in shared-preference files named after their use; the name is used as given.
package prefs;

public final class PrefNames {

    private PrefNames() {
    }

    public static String of(String name) {
        return name;
    }
}
