package app.home.handlers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * For both kinds, canScrollVertically() returns the superclass result only while scrollEnabled is
 * true.
 */
public final class ScrollControlLayoutManager extends LinearLayoutManager {
    /**
     * Starts false, so canScrollVertically() returns false until this is set.
     */
    public boolean scrollEnabled;
    public final int kind;

    public ScrollControlLayoutManager(Context context, int orientation , int kind) {
        super(context, orientation, false);
        this.kind = kind;
    }

    @Override
    public final boolean canScrollVertically() {
        switch (this.kind) {
            case 0 -> {
                return this.scrollEnabled &&
                        super.canScrollVertically();
            }
            default -> {
                return this.scrollEnabled &&
                        super.canScrollVertically();
            }
        }
    }
}
