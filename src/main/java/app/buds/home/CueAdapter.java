/*
 * Shows a list of TipCardData as inline cue cards inflated from layout_inline_cue_buds3.
 * onCreateViewHolder stores each child view in a CueViewHolder, and onBindViewHolder fills that
 * holder from the cue at the bound index. cues and minLines are set from outside before binding,
 * and position records the index of the most recent bind.
 */
package app.buds.home;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.cards.BaseViewHolder;

import app.home.cards.TipCardData;

public final class CueAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public ArrayList<TipCardData> cues;
    /**
     * Follows bind order, so it holds the last index bound, not the card currently on screen.
     */
    public int position;
    /**
     * Applied to every description as its minimum line count; the default 0 leaves the height to
     * the text.
     */
    public int minLines;

    @Override
    public final int getItemCount() {
        return this.cues.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        CueViewHolder cueViewHolder = (CueViewHolder) baseViewHolder;
        TipCardData tipCardData = this.cues.get(i);
        this.position = i;
        int minLineCount = this.minLines;
        cueViewHolder.cue = tipCardData;
        // An icon id of -1 means the cue has no icon.
        if (tipCardData.iconResId == -1) {
            cueViewHolder.iconLayout.setVisibility(8);
        } else {
            cueViewHolder.iconLayout.setVisibility(0);
            cueViewHolder.icon.setImageResource(cueViewHolder.cue.iconResId);
        }
        // An empty label hides its button, and the labels must be non-null because equals is
        // called on them. Both buttons get the same clickListener, so any difference in behaviour
        // has to come from the clicked view.
        if (cueViewHolder.cue.cancelLabel.equals("")) {
            cueViewHolder.cancelText.setVisibility(8);
        } else {
            cueViewHolder.cancelText.setVisibility(0);
            cueViewHolder.cancelText.setText(cueViewHolder.cue.cancelLabel);
            cueViewHolder.cancelText.setOnClickListener(cueViewHolder.cue.clickListener);
        }
        if (cueViewHolder.cue.actionLabel.equals("")) {
            cueViewHolder.actionText.setVisibility(8);
            // The divider is tied to the action button only and is shown or hidden with it.
            cueViewHolder.divider.setVisibility(8);
        } else {
            cueViewHolder.divider.setVisibility(0);
            cueViewHolder.actionText.setVisibility(0);
            cueViewHolder.actionText.setText(cueViewHolder.cue.actionLabel);
            cueViewHolder.actionText.setOnClickListener(cueViewHolder.cue.clickListener);
        }
        cueViewHolder.descriptionText.setText(cueViewHolder.cue.description);
        cueViewHolder.descriptionText.setMinLines(minLineCount);
        // The description also serves as the whole card's content description.
        cueViewHolder.cueLayout.setContentDescription(cueViewHolder.cue.description);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.layout_inline_cue_buds3, recyclerView, false);
        CueViewHolder cueViewHolder = new CueViewHolder(inflate);
        cueViewHolder.cancelText = inflate.findViewById(ViewIds.text_cancel);
        cueViewHolder.iconLayout = inflate.findViewById(ViewIds.layout_image_icon);
        cueViewHolder.icon = inflate.findViewById(ViewIds.image_icon);
        cueViewHolder.descriptionText = inflate.findViewById(ViewIds.text_description);
        cueViewHolder.actionText = inflate.findViewById(ViewIds.text_action);
        cueViewHolder.cueLayout = inflate.findViewById(ViewIds.layout_inline_cue);
        cueViewHolder.divider = inflate.findViewById(ViewIds.view_divider);
        return cueViewHolder;
    }
}
