package app.preset;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handling of a preset list row: Enter or D-pad center, on release, clicks the row (target 0,
 * the item view) or its settings area (target 1), so keyboard users reach the same actions as
 * touch. Other keys are left to the view.
 */
public final class PresetKeyListener implements View.OnKeyListener {
    public final PresetViewHolder holder;
    public final int target;

    public PresetKeyListener(PresetViewHolder holder, int target) {
        this.holder = holder;
        this.target = target;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER
                && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        View clicked = this.target == 1 ? this.holder.settingLayout : this.holder.itemView;
        if (clicked != null) {
            clicked.performClick();
        }
        return true;
    }
}
