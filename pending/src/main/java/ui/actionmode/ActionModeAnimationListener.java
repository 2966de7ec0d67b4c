/*
 * Tracks one animation run on an action bar context view: start clears the cancel flag, cancel
 * sets it, and end applies the stored visibility only when no cancel arrived since the last start.
 */
package ui.actionmode;

import actionbar.ContextBarView;

import androidx.appcompat.widget.ActionBarContextView;

import anim.SetHotCommandMsg;

public final class ActionModeAnimationListener implements SetHotCommandMsg {
           /**
            * Held as Object but cast to ActionBarContextView in start and end, so it must be that
            * type at runtime or those casts throw ClassCastException.
            */
           public Object actionBarView;
           public int visibility;
           public boolean canceled;

    public ActionModeAnimationListener(ContextBarView actionBarView, int visibility, boolean canceled) {
        this.actionBarView = actionBarView;
        this.visibility = visibility;
        this.canceled = canceled;
    }

    @Override
    public void onAnimationEnd() {
        if (canceled) {
            return;
        }

        ActionBarContextView actionBarContextView = (ActionBarContextView) actionBarView;
        actionBarContextView.y = null;
        ActionBarContextView.b(actionBarContextView, visibility);

    }

    @Override
    public void onAnimationCancel() {
        canceled = true;

    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) actionBarView);
        canceled = false;
    }

    public ActionModeAnimationListener() {}

}
