/*
 * Routes a single click on a terms step to the binding. Action 0 moves to the next step and any
 * other value moves to the previous one. TermsStepBase attaches action 0 to gwUpdateItem and
 * action 1 to autoUpdateItem.
 */
package app.setup;

import android.view.View;

import app.ui3.SingleClickListener;

public final class ContinueClickListener extends SingleClickListener {
    public final int action;
    public final TermsStepBase owner;

    public ContinueClickListener(TermsStepBase outer, int action) {
        this.action = action;
        this.owner = outer;
    }

    @Override
    public final void onSingleClick(final View view) {
        TermsStepBase base = owner;
        switch(action) {
            case 0:
                base.binding.showNextStep();
                break;
            default:
                base.binding.showPreviousStep();
                break;
        }
    }
}
