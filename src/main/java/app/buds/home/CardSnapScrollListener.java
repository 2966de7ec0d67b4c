/*
 * When a tips card's RecyclerView stops scrolling, asks the PagerSnapHelper which child it snapped
 * to. It stores that child's layout position in the card holder's controller and highlights the
 * matching dot. Nothing happens mid-scroll or when no snap view is found.
 */
package app.buds.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.ContentViewHolder;
import app.provider.DebugLog;

import com.samsung.accessory.hearablemgr.module.home.card.CardTips;

import androidx.recyclerview.widget.PagerSnapHelper;

public final class CardSnapScrollListener extends RecyclerView.OnScrollListener {
    public CardTips card;
    public LinearLayout dotContainer;
    public int dotBackground;
    public PagerSnapHelper snapHelper;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is the idle scroll state
        if (newState == 0) {
            View snapView = this.snapHelper.findSnapView(this.layoutManager);
            if (snapView == null) {
                return;
            }
            int snappedPosition = recyclerView.getChildLayoutPosition(snapView);
            DebugLog.log("", "Snapped Item Position:", snappedPosition);
            ContentViewHolder viewHolder = this.card.holder;
            if (viewHolder != null) {
                // The snapped page is kept as the selected one, which CardTips restores when it
                // rebuilds the tips.
                viewHolder.controller.position = snappedPosition;
            }
            ViewGroup container = this.dotContainer;
            if (container.getChildCount() > 1) {
                // Wraps by the dot count, in the same way as the device page indicator. For
                // example, position 5 with 4 dots selects dot 1. A row with a single dot is never
                // toggled.
                int i = snappedPosition % container.getChildCount();
                for (int a = 0; a < this.dotContainer.getChildCount(); a++) {
                    this.dotContainer.getChildAt(a).setSelected(a == i);
                }
            }
        }
    }
}
