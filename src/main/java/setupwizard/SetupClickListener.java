package setupwizard;

import android.view.View;

import oobe.OobeCheckboxItem;

/**
 * Row click of a setup checkbox item. Kind 1: a tap anywhere on the row is the user's own choice:
 * the item is marked pending (so its checked listener records the new state as a choice), its box
 * is toggled and redrawn, and the item's extra listener, if any, runs too.
 */
public final class SetupClickListener implements View.OnClickListener {
    public final OobeCheckboxItem item;
    public final int kind;
    public final View.OnClickListener extraListener;

    public SetupClickListener(OobeCheckboxItem item, int kind, View.OnClickListener extraListener) {
        this.item = item;
        this.kind = kind;
        this.extraListener = extraListener;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                this.item.pending = true;
                this.item.checkbox.toggle();
                this.item.updateView();
                if (this.extraListener != null) {
                    this.extraListener.onClick(view);
                }
                return;
            default:
                return;
        }
    }
}
