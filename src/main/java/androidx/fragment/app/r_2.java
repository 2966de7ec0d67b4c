package androidx.fragment.app;

import android.view.View;

import app.resources.ViewIds;

import menu.MenuItemBinder;

import setupwizard.ClickHandler;

/**
 * The notifications row of the earbuds settings menu (an app class that the shrinker placed in
 * this package). t is the menu fragment; a click on the row opens the notification settings
 * through ClickHandler kind 12, which reads t.
 */
public final class r_2 implements MenuItemBinder {
    public Fragment t;

    @Override
    public void bindView(View view) {
        View row = view.findViewById(ViewIds.layout_item_notification);
        if (row != null) {
            row.setOnClickListener(new ClickHandler(12, this));
        }
    }
}
