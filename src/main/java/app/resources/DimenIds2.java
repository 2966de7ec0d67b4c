/*
 * Keeps a fixed table of named int values as public static fields, each set from a number literal
 * rather than read from another class, for callers to read directly; no method computes or checks
 * them.
 */
package app.resources;

/**
 * Abstract with no declared constructor, so it cannot be created with new, though a subclass still
 * could be; no member needs an instance.
 */
public abstract class DimenIds2 {
    /**
     * Values rise in field order but skip numbers, for example 2131361793 to 2131361795, so a new
     * value cannot be found by adding one to a neighbour; being non-final, none is a compile-time
     * constant.
     */
    public static int activity_layout_center_weight = 2131361792;
    public static int activity_layout_side_weight = 2131361793;
    public static int below_graph_weight = 2131361795;
    public static int cradle_battery_current = 2131361798;
    public static int cradle_battery_rated_capacity = 2131361799;
    public static int cradle_battery_typical_capacity = 2131361800;
    public static int earbuds_battery_rated_capacity = 2131361803;
    public static int earbuds_battery_typical_capacity = 2131361804;
    public static int graph_center_weight = 2131361809;
    public static int graph_down_weight = 2131361810;
    public static int graph_down_weight_land = 2131361811;
    public static int graph_side_margin_if_graph_cut = 2131361812;
    public static int graph_side_weight = 2131361813;
    public static int graph_up_weight = 2131361814;
    public static int graph_up_weight_land = 2131361815;
    public static int graph_vertical_center_weight = 2131361816;
    public static int graph_vertical_center_weight_land = 2131361817;
    public static int graph_weight = 2131361818;
    public static int on_off_text_font_weight = 2131361877;
    public static int preview_button_center_weight = 2131361878;
    public static int preview_button_side_weight = 2131361879;
    public static int result_adapt_sound_switch_weight = 2131361882;
    public static int result_below_graph_views = 2131361883;
    public static int result_below_graph_weight = 2131361884;
    public static int result_graph_weight = 2131361885;
    public static int yes_no_button_center_weight = 2131361927;
    public static int yes_no_button_side_weight = 2131361928;
}
