package app.galteto.text;

/** A mutable pair of ints: kind tells what value holds (the search uses it for an edit distance). */
public class SpatialSettingBundle {
    public int kind;
    public int value;

    public SpatialSettingBundle(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
