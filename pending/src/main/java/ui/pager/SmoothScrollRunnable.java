/*
 * Deferred scroll action for a RecyclerView, chosen by mode. Mode 0 passes its position to the
 * view's G0. Mode 1 smooth-scrolls to position 0, and skips when the view's Q is set or no layout
 * manager exists. A LinearLayoutManager gets a new SmoothLinearScroller aimed at that position,
 * and any other layout manager handles the request through its N0.
 */
package ui.pager;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a_2;

import smoothscroll.SmoothLinearScroller;
import worker.WorkerHolder;

public final class SmoothScrollRunnable implements Runnable {
    public final int mode;
    public final int position;
    public final RecyclerView recyclerView;

    public SmoothScrollRunnable(int position, PagerRecyclerView recyclerView) {
        this.mode = 0;
        this.position = position;
        this.recyclerView = recyclerView;
    }

    public SmoothScrollRunnable(RecyclerView recyclerView) {
        this.mode = 1;
        this.recyclerView = recyclerView;
        // Mode 1 always targets the first item.
        this.position = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.recyclerView.G0(this.position);
                return;
            default:
                if (this.recyclerView.Q) {
                    return;
                }
                a_2 layoutManager = this.recyclerView.G;
                // Without a layout manager nothing scrolls; the request is only logged.
                if (layoutManager == null) {
                    Log.e("SeslRecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    return;
                } else if (!(layoutManager instanceof LinearLayoutManager)) {
                    layoutManager.N0(this.recyclerView, this.position);
                    return;
                } else {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    RecyclerView recyclerView = this.recyclerView;
                    WorkerHolder smoothScroller = new SmoothLinearScroller(linearLayoutManager, recyclerView.getContext(), 1);
                    recyclerView.D0();
                    smoothScroller.targetPosition = this.position;
                    linearLayoutManager.O0(smoothScroller);
                    Log.d("SeslLinearLayoutManager", "smoothScroller2");
                    return;
                }
        }
    }
}
