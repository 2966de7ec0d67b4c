package textsize;

/** Size (dp) and font weight of widget text. */
public final class TextSize {
    public final int weight;
    public final float size;

    public TextSize(int weight, float size) {
        this.weight = weight;
        this.size = size;
    }
}
