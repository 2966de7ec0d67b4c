/*
 * Builds a space-separated list of name/version pairs: a fixed part computed once from the
 * constructor's set, plus whatever the registry holds when getSummary is called.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionSet {
    public final VelreViaController registry;

    public final String libraryVersions;

    public VersionSet(Set<LibraryVersion> set, VelreViaController controller) {
        this.libraryVersions = joinVersions(set);
        this.registry = controller;
    }

    /**
     * Writes each entry as name/version with single spaces between, so {core 1.2, ui 3.0} becomes
     * core/1.2 ui/3.0; order follows the set's iterator, and an empty set gives an empty string.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getSummary() {
        VelreViaController velreViaController = this.registry;
        Set set;
        // Locks the registry's set while copying it. The wrapper is over a copy, not a view.
        synchronized (velreViaController.registeredVersions) {
            set = Collections.unmodifiableSet(new HashSet(velreViaController.registeredVersions));
        }
        // With nothing registered the fixed part is returned alone; otherwise a space joins it to
        // the registered pairs, giving a leading space when the fixed part is empty.
        if (set.isEmpty()) {
            return this.libraryVersions;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.libraryVersions);
        sb.append(' ');
        sb.append(joinVersions(set));
        return sb.toString();
    }
}
