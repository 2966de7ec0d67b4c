package app.home.cards;

import android.view.View;

/**
 * One tip of the home tip cards (CardTips), shown by CueAdapter: its text, an optional icon (-1 for
 * none), the labels of its two buttons (an empty label hides the button) and the listener both
 * buttons share, which tells them apart by view id.
 */
public final class TipCardData {
    public final String description;
    public final int iconResId;
    public final String cancelLabel;
    public final String actionLabel;
    public final View.OnClickListener clickListener;

    public TipCardData(String description, int iconResId, String cancelLabel, String actionLabel, View.OnClickListener clickListener) {
        this.description = description;
        this.iconResId = iconResId;
        this.cancelLabel = cancelLabel;
        this.actionLabel = actionLabel;
        this.clickListener = clickListener;
    }
}
