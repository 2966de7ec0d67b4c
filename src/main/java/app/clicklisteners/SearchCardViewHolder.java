/*
 * Keeps the RelativeLayout passed to the base holder in container, where the adapter swaps in each
 * result's view.
 */
package app.clicklisteners;

import android.widget.RelativeLayout;

import app.home.cards.BaseViewHolder;

public final class SearchCardViewHolder
extends BaseViewHolder {

    public final RelativeLayout container;

    public SearchCardViewHolder(RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.container = relativeLayout;
    }
}
