/*
 * Holds menu IDs as static int fields under upper half 0x7f0e; 0x7f0e0004 has no field, so
 * sec_search_setting is 0x7f0e0005.
 */
package app.resources;

// Menu resource IDs.
public abstract class MenuIds {
    public static int menu_dashboard_item = 0x7f0e0000;
    public static int menu_neck_stretch = 0x7f0e0001;
    public static int menu_notification_searchview = 0x7f0e0002;
    public static int menu_widget_settings_toolbar = 0x7f0e0003;
    public static int sec_search_setting = 0x7f0e0005;
}
