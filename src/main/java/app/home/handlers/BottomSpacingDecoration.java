/*
 * Adds a fixed bottom gap, in pixels, under each RecyclerView item except the last, giving spacing
 * between items and none after the end. Both mode values apply the same rule.
 */
package app.home.handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;

    public BottomSpacingDecoration(int spacing, int kind) {
        this.mode = kind;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0 -> {
                parent.getClass();
                // For an adapter of 5 items, positions 0 to 3 get the spacing and position 4 gets
                // none.
                int position = parent.getChildAdapterPosition(view);
                // no spacing below the last item
                if (position < parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = this.spacing;
                }
            }
            default -> {
                parent.getClass();
                int position = parent.getChildAdapterPosition(view);
                if (position < parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = this.spacing;
                }
            }
        }
    }
}
