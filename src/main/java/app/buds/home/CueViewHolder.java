/*
 * Holds the child views of one inline cue card, plus the TipCardData last bound to it, filled in
 * by CueAdapter after inflation.
 */
package app.buds.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.cards.BaseViewHolder;

import app.home.cards.TipCardData;

public final class CueViewHolder extends BaseViewHolder {
    public TextView actionText;
    public TipCardData cue;
    public View cueLayout;
    public TextView cancelText;
    public ImageView icon;
    public View iconLayout;
    public TextView descriptionText;
    public View divider;

    public CueViewHolder(View view) {
        super(view);
    }
}
