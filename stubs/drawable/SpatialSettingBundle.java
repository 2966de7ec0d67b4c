// Stand-in for the drawable ids of the OneUI Material fork (Samsung's vendor widget fork; its R.drawable):
// the floating dock's menu item ripples. The platform's list selector serves both themes.
package drawable;

public final class SpatialSettingBundle {
    public static int sesl_floating_pane_menu_item_background_ripple = android.R.drawable.list_selector_background;
    public static int sesl_floating_pane_menu_item_background_ripple_dark = android.R.drawable.list_selector_background;

    private SpatialSettingBundle() {
    }
}
