package app.card.holder;

import android.view.View;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;
import app.resources.ViewIds;

/**
 * Holder of a single inline cue card (layout_inline_cue): a description and two text buttons.
 * The views are looked up once, here.
 */
public final class CueTextViewHolder extends BaseViewHolder {
    public final View inlineCueLayout;
    public final TextView descriptionText;
    public final TextView actionText;
    public final TextView cancelText;

    public CueTextViewHolder(View view) {
        super(view);
        this.inlineCueLayout = view.findViewById(ViewIds.layout_inline_cue);
        this.descriptionText = view.findViewById(ViewIds.text_description);
        this.actionText = view.findViewById(ViewIds.text_action);
        this.cancelText = view.findViewById(ViewIds.text_cancel);
    }
}
