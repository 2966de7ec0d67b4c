// Stand-in for the base view of a menu item in the OneUI Material fork (Samsung's vendor widget fork of
// com.google.android.material): the floating dock's FloatingMenuItemView extends it. Only the view part is served.
package menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MenuItemBase extends LinearLayout {
    public MenuItemBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
