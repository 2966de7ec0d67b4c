/*
 * Holds the views of a switch row: container, title and description texts, the animated switch, an
 * arrow image, an icon in its own RelativeLayout, a FocusBlockLayout, and left and right linear
 * layouts. All fields are public and filled in by the code that creates the holder.
 */
package app.home.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.accessory.hearablemgr.common.ui.FocusBlockLayout;
import com.samsung.accessory.hearablemgr.common.ui.RecycleAnimationSwitchCompat;

public final class SwitchViewHolder extends BaseViewHolder {
    public ConstraintLayout container;
    public TextView titleText;
    public TextView descriptionText;
    public RecycleAnimationSwitchCompat switchCompat;
    public ImageView arrowIcon;
    public RelativeLayout iconLayout;
    public ImageView icon;
    public FocusBlockLayout focusBlock;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;

    public SwitchViewHolder(View view) {
        super(view);
    }
}
