package settings.menu;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.resources.ViewIds;
import menu.MenuItemBinder;
import setupwizard.ClickHandler;

/**
 * Settings menu row that opens another screen. Kind 0 is Labs and kind 1 seamless earbuds
 * connection; the click is handled by ClickHandler (10 and 14), which opens the screen from
 * fragment.
 */
public final class SettingsMenuEntry implements MenuItemBinder {
    public final int kind;
    public Fragment fragment;

    public SettingsMenuEntry(int kind) {
        this.kind = kind;
    }

    @Override
    public void bindView(View view) {
        View row;
        if (this.kind == 0) {
            row = view.findViewById(ViewIds.layout_item_labs);
            if (row != null) {
                row.setOnClickListener(new ClickHandler(10, this));
            }
        } else {
            row = view.findViewById(ViewIds.layout_item_seamless_connection);
            if (row != null) {
                row.setOnClickListener(new ClickHandler(14, this));
            }
        }
    }
}
