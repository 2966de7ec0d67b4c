package recycler;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a card list; kind names the list's owner. Kind 2 is the home screen's card
 * list (owner: HomeOneUI8xActivity). That list sits in the screen's NestedScrollView with its own
 * nested scrolling off, so it rarely scrolls itself; when it does settle after a scroll, it asks for
 * a new layout so the cards that changed size while moving (tips pager, noise bar) are measured
 * again.
 */
public final class RecyclerLayoutListener extends RecyclerView.OnScrollListener {

    public final int kind;
    public final Object owner;

    public RecyclerLayoutListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE
        if (this.kind == 2 && newState == 0) {
            Log.d("Paran_HomeOneUI8xActivity", "card list idle");
            recyclerView.requestLayout();
        }
    }
}
