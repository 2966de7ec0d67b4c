package app.search.model;

import app.feature.FeatureController;

/**
 * One searchable menu item: a row of the search index (title, sub text, path, icon and the
 * navigation fields fragment/depth/menu type/menu id/state/click id), plus what the result lists
 * add to it (row view type, the feature controller of switch rows, first-of-its-key flag).
 */
public final class SearchEntry {
    public String title = "";
    public String subtext = "";
    /** Menu path shown above the item, e.g. "Settings > Sound". */
    public String path = "";
    public String category = "";
    public String subCategory = "";
    /** Drawable name of the item's icon; empty for none. */
    public String icon = "";

    public String fragment = "";
    public String depth = "";
    public int menuType;
    public int menuId;
    public int state;
    /** Identifies the menu item; also the key of its switch controller. */
    public String clickId = "";
    /** 0 plain item, 1 item with a switch, 2 item with another control. */
    public int controlState;

    /** Row type of the result lists (1001 to 1003 items, 1004 footer). */
    public int viewType;
    /** Controller of the item's switch, or null. */
    public FeatureController actionController;
    /** True on the first item of each click id in a result list. */
    public boolean firstOccurrence;

    public SearchEntry() {
    }

    /** An entry with the given row type. */
    public SearchEntry(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        return "SearchEntry{title=" + title + ", subtext=" + subtext + ", path=" + path + ", category=" + category
                + ", subCategory=" + subCategory + ", icon=" + icon + ", fragment=" + fragment + ", depth=" + depth
                + ", menuType=" + menuType + ", menuId=" + menuId + ", state=" + state + ", clickId=" + clickId
                + ", controlState=" + controlState + "}";
    }
}
