package app.resources;

import com.samsung.accessory.paranmgr.R;

/**
 * Colour resource ids of the app, one static field per colour the code reads.
 * Each field reads the number that aapt gives the resource (R.color), so it always names the packaged
 * resource; names that the first-commit id classes number are pinned to those numbers in
 * res/values/public.xml. The fields are not final, like the other id classes.
 */
public abstract class ColorRes {
    public static int basic_divider_color = R.color.basic_divider_color;
    public static int colorPrimary = R.color.colorPrimary;
    public static int color_calibration_red = R.color.color_calibration_red;
    public static int color_calibration_text_progress = R.color.color_calibration_text_progress;
    public static int color_list_item_text = R.color.color_list_item_text;
    public static int color_primary = R.color.color_primary;
    public static int color_primary_dark = R.color.color_primary_dark;
    public static int color_primary_dark_dim = R.color.color_primary_dark_dim;
    public static int color_subheader_text = R.color.color_subheader_text;
    public static int color_white = R.color.color_white;
    public static int contents_background = R.color.contents_background;
    public static int design_fab_stroke_end_inner_color = R.color.design_fab_stroke_end_inner_color;
    public static int design_fab_stroke_end_outer_color = R.color.design_fab_stroke_end_outer_color;
    public static int design_fab_stroke_top_inner_color = R.color.design_fab_stroke_top_inner_color;
    public static int design_fab_stroke_top_outer_color = R.color.design_fab_stroke_top_outer_color;
    public static int fp_activity_base_rounded_corner_background = R.color.fp_activity_base_rounded_corner_background;
    public static int fp_middle_content_rounded_corner_background_for_first_layer = R.color.fp_middle_content_rounded_corner_background_for_first_layer;
    public static int fp_notification_color = R.color.fp_notification_color;
    public static int search_history_items_layout_color = R.color.search_history_items_layout_color;
    public static int search_result_show_more_text_color = R.color.search_result_show_more_text_color;
    public static int selector_list_title_color = R.color.selector_list_title_color;
    public static int selector_primary_color = R.color.selector_primary_color;
    public static int selector_seekbar_thumb_tint_color_waring = R.color.selector_seekbar_thumb_tint_color_waring;
    public static int tips_contents_text_color = R.color.tips_contents_text_color;
}
