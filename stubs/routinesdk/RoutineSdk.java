// Stand-in for the vendor routine-service SDK's entry class; the app reads only its companion.
package routinesdk;

import common.ShortLookup;

public final class RoutineSdk {

    public static final ShortLookup shortLookup = new ShortLookup();

    private RoutineSdk() {
    }
}
