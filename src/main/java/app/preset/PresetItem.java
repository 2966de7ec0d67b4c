package app.preset;

/**
 * One row of the hearing preset list (DashboardAdapter's preset mode).
 */
public final class PresetItem {
    /** The shown name of the preset. */
    public String name;
    /**
     * The kind of row, also its view type: 1 to 3 the age presets, 4 a profile added by the user,
     * 5 the "add profile" row, 6 the "off" row.
     */
    public int type;
    /** 0 select mode (radio button), 1 edit mode (check box), 2 the "add profile" row. */
    public int state;
    /** Whether the preset is the selected one in select mode. */
    public boolean selected;
    /** Whether the preset is checked for deletion in edit mode. */
    public boolean checked;
    /** Whether the row's radio button and check box can be used. */
    public boolean enabled;
}
