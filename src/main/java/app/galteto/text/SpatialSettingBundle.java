package app.galteto.text;

/** A mutable pair of ints: kind tells what value holds (the search uses it for an edit distance). */
public class SpatialSettingBundle {
    public int kind;
    public int value;

    public SpatialSettingBundle(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Called by FatalError.handleFatal (error code 1, the SQLException of the register table).
     * What the first commit did here is not in the tree, so it only logs; nothing calls
     * handleFatal yet.
     */
    public static void onFatalError() {
        android.util.Log.e("FatalError", "onFatalError()");
    }
}
