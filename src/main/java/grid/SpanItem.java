package grid;

/** An item of a staggered grid that spans all columns; position is its adapter position. */
public class SpanItem {

    public int position;

    public SpanItem() {
    }

    public SpanItem(int position) {
        this.position = position;
    }
}
