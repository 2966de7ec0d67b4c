package app.home.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * For both kinds, p() returns the superclass result only while scrollEnabled is true.
 */
public final class ScrollControlLayoutManager extends LinearLayoutManager {
    /**
     * Starts false, so p() returns false until this is set.
     */
    public boolean scrollEnabled;
    public final int kind;

    public ScrollControlLayoutManager(int orientation , int kind) {
        super(orientation);
        this.kind = kind;
    }

    @Override
    public final boolean p() {
        switch (this.kind) {
            case 0 -> {
                return this.scrollEnabled &&
                        super.p();
            }
            default -> {
                return this.scrollEnabled &&
                        super.p();
            }
        }
    }
}
