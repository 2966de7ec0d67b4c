package app.buds.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.ContentViewHolder;
import app.provider.DebugLog;

import com.samsung.accessory.hearablemgr.module.home.card.CardTips;

import recycler.RecyclerScrollListener;
import recycler.SnapLayoutManager;

public final class CardSnapScrollListener extends RecyclerScrollListener {
    public CardTips card;
    public LinearLayout dotContainer;
    public int dotBackground;
    public androidx.recyclerview.widget.a_2 snapHelper;
    public SnapLayoutManager layoutManager;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is the idle scroll state
        if (newState == 0) {
            // The snapped item is only resolved once scrolling has settled.
            View snapView = this.layoutManager.findSnapView(this.snapHelper);
            int snappedPosition = androidx.recyclerview.widget.a_2.S(snapView);
            DebugLog.log("", "Snapped Item Position:", snappedPosition);
            ContentViewHolder viewHolder = this.card.contentViewHolder;
            // With no content view holder, only the dots are updated.
            if (viewHolder != null) {
                viewHolder.listener.onItemSnapped();
            }
            ViewGroup container = this.dotContainer;
            if (container.getChildCount() > 1) {
                // Wraps the snapped position around the dot count, e.g. position 4 with 3 dots
                // selects dot 1. With one dot or none, nothing is selected.
                int i = snappedPosition % container.getChildCount();
                for (int a = 0; a < this.dotContainer.getChildCount(); a++) {
                    this.dotContainer.getChildAt(a).setSelected(a == i);
                }
            }
        }
    }
}
