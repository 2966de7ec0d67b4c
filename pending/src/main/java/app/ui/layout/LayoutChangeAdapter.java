/*
 * Single OnLayoutChangeListener whose behaviour is chosen by an integer kind fixed at
 * construction, with the target cast to the type that kind expects. Kind 1 posts work on a
 * NestedScrollView after each layout pass. Any kind other than 0 or 1 resizes a SearchView's
 * suggestion drop-down to match the width of a view read from that SearchView.
 */
package app.ui.layout;

import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class LayoutChangeAdapter implements View.OnLayoutChangeListener {

    public final int kind;

    /**
     * Must match the type its kind casts to, NestedScrollView for kind 1 and SearchView for kinds
     * above 1, or onLayoutChange throws ClassCastException.
     */
    public final Object target;

    public LayoutChangeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int i10, int i11, int i12, int i13) {
        switch (kind) {
            case 0:
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            case 1:
                NestedScrollView nestedScrollView = (NestedScrollView) target;
                nestedScrollView.post(nestedScrollView.v0);
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                View view = searchView.R;
                int width = view.getWidth();
                // Only a width above 1 resizes the drop-down; narrower views return with the popup
                // unchanged.
                if (width > 1) {
                    Rect rect = new Rect();
                    boolean isRtl = searchView.getLayoutDirection() == 1;
                    AutoCompleteTextView autoCompleteTextView = searchView.I;
                    if (autoCompleteTextView.getDropDownBackground() != null) {
                        autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    }
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : 0 - rect.left);
                    // The drop-down spans the view plus its background's horizontal padding, so a
                    // 400 px view with 16 px padding on each side gives 432.
                    autoCompleteTextView.setDropDownWidth(view.getWidth() + rect.left + rect.right);
                    // An open popup is shown again so the new offset and width take effect at
                    // once; a closed one keeps them for its next showing.
                    if (autoCompleteTextView.isPopupShowing()) {
                        autoCompleteTextView.showDropDown();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
