package menu;

import android.view.View;

/**
 * One row (or group of rows) of the earbuds settings menu (MainMenuFragment). The fragment calls
 * bindView once with its inflated content; the binder looks up its row and sets it up.
 */
public interface MenuItemBinder {
    void bindView(View view);
}
