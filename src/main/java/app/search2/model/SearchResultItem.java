package app.search2.model;

/**
 * One searchable item of the app's settings, as read from the search XML: its title and subtitle,
 * the path of screens that lead to it (shown joined by " > "), the screen class that shows it
 * (fragment) and how the item behaves when picked (menu type and id, state, click id, control
 * state and its ctrl attribute).
 */
public class SearchResultItem {
    public String title = "";
    public String subtitle = "";
    public String path = "";
    public String depth;
    public String fragment = "";
    public String iconPath;
    public boolean valid;
    public int menuType;
    public int menuId;
    public int state;
    public String clickId;
    public int controlState;
    public String ctrlAttribute;

    public String getTitle() {
        return title;
    }

    /** The path of screens that lead to the item. */
    public String getBreadcrumb() {
        return path == null ? "" : path;
    }

    /** The last screen of the path, "" when the item sits on the app's first screen. */
    public String getScreenTitle() {
        String breadcrumb = getBreadcrumb();
        int index = breadcrumb.lastIndexOf('>');
        return (index >= 0 ? breadcrumb.substring(index + 1) : breadcrumb).trim();
    }

    /** The class of the screen that shows the item. */
    public String getTargetClass() {
        return fragment == null ? "" : fragment;
    }

    @Override
    public String toString() {
        return title;
    }
}
