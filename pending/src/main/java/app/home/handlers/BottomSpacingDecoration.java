package app.home.handlers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k2.F_2;
import k2.W_2;

/**
 * Adds bottom spacing to every item except the last. Both modes behave the same.
 */
public final class BottomSpacingDecoration extends F_2 {
    public final int mode;
    public final int spacing;

    public BottomSpacingDecoration(int spacing, int kind) {
        this.mode = kind;
        this.spacing = spacing;
    }

    @Override
    public final void a(Rect outRect, View view, RecyclerView parent) {
        switch (this.mode) {
            case 0 -> {
                parent.getClass();
                W_2 holder = RecyclerView.Y(view);
                // Stays -1 if the view has no holder or the holder has no owner.
                int position = -1;
                if (holder != null) {
                    RecyclerView owner = holder.r;
                    if (owner != null) {
                        position = owner.U(holder);
                    }
                }
                // no spacing below the last item
                if (position < parent.getAdapter().a() - 1) {
                    outRect.bottom = this.spacing;
                }
            }
            default -> {
                parent.getClass();
                W_2 holder = RecyclerView.Y(view);
                int position = -1;
                if (holder != null) {
                    RecyclerView owner = holder.r;
                    if (owner != null) {
                        position = owner.U(holder);
                    }
                }
                if (position < parent.getAdapter().a() - 1) {
                    outRect.bottom = this.spacing;
                }
            }
        }
    }
}
