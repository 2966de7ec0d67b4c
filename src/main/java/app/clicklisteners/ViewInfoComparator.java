package app.clicklisteners;

import java.util.Comparator;

/** Orders the result sections of the search screen by their index (kind 0). */
public final class ViewInfoComparator implements Comparator<Object> {
    public final int kind;

    public ViewInfoComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ViewInfo) first).index, ((ViewInfo) second).index);
    }
}
