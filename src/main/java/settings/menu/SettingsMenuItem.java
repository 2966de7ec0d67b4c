package settings.menu;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.resources.ViewIds;
import menu.MenuItemBinder;
import setupwizard.ClickHandler;

/**
 * Settings menu row whose click depends on the earbuds' state. Kind 0 is in-ear detection
 * (ClickHandler 9, refused during a call) and kind 1 reset earbuds (ClickHandler 13, which needs
 * enough battery and asks SettingsActivity for its dialogs).
 */
public final class SettingsMenuItem implements MenuItemBinder {
    public final int kind;
    public Fragment fragment;

    public SettingsMenuItem(int kind) {
        this.kind = kind;
    }

    @Override
    public void bindView(View view) {
        if (this.kind == 0) {
            View row = view.findViewById(ViewIds.layout_item_in_ear_detection);
            if (row != null) {
                row.setOnClickListener(new ClickHandler(9, this));
            }
        } else {
            View row = view.findViewById(ViewIds.layout_item_reset);
            if (row != null) {
                row.setOnClickListener(new ClickHandler(13, this));
            }
        }
    }
}
