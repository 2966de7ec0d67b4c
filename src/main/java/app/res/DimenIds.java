/*
 * Collects named int values as static fields of one abstract class, so callers read them through
 * the class name and never need an instance. Every value has the same upper sixteen bits, 0x7f07.
 * The lower sixteen bits rise strictly from 0x0000 to 0x06a4 as the declarations go down, so no
 * two fields share a value. The names are declared in alphabetical order, which means alphabetical
 * order and numeric order agree throughout. The fields are static but not final, so each read
 * fetches the field's current value at run time rather than a number fixed when the caller was
 * compiled.
 */
package app.res;

/**
 * Declaring the class abstract stops it from being created with new. It declares no constructor,
 * so the default one exists and a subclass could still be written. Every member is static, though,
 * so nothing here needs an object.
 */
public abstract class DimenIds {
	/**
	 * Lowest value in the class: its lower half is 0x0000, where the ascending run starts. None of
	 * these fields is final, so none is a constant expression, and none can be used as a case
	 * label in a switch. Compare against them with == in an if instead.
	 */
	public static int abc_cascading_menus_min_smallest_width = 0x7f070000;
	public static int abc_config_prefDialogWidth = 0x7f070001;
	public static int abc_dialog_corner_radius_material = 0x7f070002;
	public static int abc_dialog_fixed_height_major = 0x7f070003;
	public static int abc_dialog_fixed_height_minor = 0x7f070004;
	public static int abc_dialog_fixed_width_major = 0x7f070005;
	public static int abc_dialog_fixed_width_minor = 0x7f070006;
	/**
	 * The lower half jumps from 0x0006 on the line above to 0x0009 here. No name in this class has
	 * 0x7f070007 or 0x7f070008. The rise is still strict, and that is all the values need to stay
	 * distinct.
	 */
	public static int abc_dialog_padding_top_material = 0x7f070009;
	public static int abc_dialog_title_divider_material = 0x7f07000a;
	public static int abc_star_big = 0x7f07000b;
	public static int abc_star_medium = 0x7f07000c;
	public static int abc_star_small = 0x7f07000d;
	/**
	 * The four abc_text_size fields take the consecutive values 0x7f07000e through 0x7f070011. The
	 * last of them, 0x11, is the largest abc_ value, and every field after it uses the sesl_
	 * prefix.
	 */
	public static int abc_text_size_body_1_material = 0x7f07000e;
	public static int abc_text_size_body_2_material = 0x7f07000f;
	public static int abc_text_size_button_material = 0x7f070010;
	public static int abc_text_size_caption_material = 0x7f070011;
	/**
	 * 0x03e8 minus 0x0011 is 1000 minus 17, so 983 lower-half values lie between the last abc_
	 * field and this first sesl_ field. From here to the end every name starts with sesl_, and the
	 * values keep rising in step with the alphabetical order of the names.
	 */
	public static int sesl_action_bar_background_divider_height = 0x7f0703e8;
	public static int sesl_action_bar_content_inset = 0x7f0703e9;
	public static int sesl_action_bar_content_inset_with_nav = 0x7f0703ea;
	public static int sesl_action_bar_default_height = 0x7f0703eb;
	public static int sesl_action_bar_elevation = 0x7f0703ec;
	public static int sesl_action_bar_height_with_padding = 0x7f0703ed;
	public static int sesl_action_bar_last_padding = 0x7f0703ee;
	public static int sesl_action_bar_overflow_padding_end = 0x7f0703ef;
	public static int sesl_action_bar_overflow_padding_start = 0x7f0703f0;
	public static int sesl_action_bar_overflow_side_padding = 0x7f0703f1;
	public static int sesl_action_bar_top_padding = 0x7f0703f2;
	public static int sesl_action_button_icon_size = 0x7f0703f3;
	public static int sesl_action_button_min_width = 0x7f0703f4;
	public static int sesl_action_button_padding_horizontal = 0x7f0703f5;
	public static int sesl_action_button_side_padding = 0x7f0703f6;
	public static int sesl_action_item_icon_show_button_background_padding_horizontal = 0x7f0703f7;
	public static int sesl_action_item_show_button_background_inset_horizontal = 0x7f0703f8;
	public static int sesl_action_item_show_button_background_inset_vertical = 0x7f0703f9;
	public static int sesl_action_item_show_button_background_padding_horizontal = 0x7f0703fa;
	public static int sesl_action_menu_item_text_ripple_radius = 0x7f0703fb;
	public static int sesl_alert_dialog_button_bar_height = 0x7f0703fc;
	/**
	 * The dark and light ambient shadow fields, like every alpha-named field below, hold only the
	 * int shown, here 0x7f0703fd and 0x7f0703fe. They are not fractions, and reading them yields
	 * nothing but these numbers.
	 */
	public static int sesl_ambient_shadow_alpha_dark = 0x7f0703fd;
	public static int sesl_ambient_shadow_alpha_light = 0x7f0703fe;
	public static int sesl_appbar_bottom_padding = 0x7f0703ff;
	/**
	 * After 0x03ff (1023) the next value is 0x041d (1053). That step of 30 leaves 29 numbers
	 * unused. A field added between appbar and background must take one of them to keep both
	 * orders aligned.
	 */
	public static int sesl_background_dim = 0x7f07041d;
	public static int sesl_badge_additional_width = 0x7f07041e;
	public static int sesl_badge_default_width = 0x7f07041f;
	/**
	 * Another gap: 0x041f (1055) to 0x043e (1086), a step of 31. The button fields that follow are
	 * consecutive up to 0x0446.
	 */
	public static int sesl_button_corner_radius = 0x7f07043e;
	public static int sesl_button_inset_horizontal = 0x7f07043f;
	public static int sesl_button_inset_vertical = 0x7f070440;
	public static int sesl_button_padding_horizontal = 0x7f070441;
	public static int sesl_button_padding_vertical = 0x7f070442;
	public static int sesl_button_small_corner_radius = 0x7f070443;
	public static int sesl_button_text_size = 0x7f070444;
	public static int sesl_checked_spinner_padding_end = 0x7f070445;
	public static int sesl_checked_text_padding = 0x7f070446;
	/**
	 * 0x0446 to 0x044b skips four values, and 0x044c is skipped before the context menu fields.
	 * This field and abc_config_prefDialogWidth (0x7f070001) end in the same words but hold
	 * different numbers, so a check against one never matches the other.
	 */
	public static int sesl_config_prefDialogWidth = 0x7f07044b;
	public static int sesl_context_menu_title_bottom_padding = 0x7f07044d;
	public static int sesl_context_menu_title_end_padding = 0x7f07044e;
	public static int sesl_context_menu_title_start_padding = 0x7f07044f;
	public static int sesl_context_menu_title_text_size = 0x7f070450;
	public static int sesl_context_menu_title_top_padding = 0x7f070451;
	/**
	 * The corner, inset and padding control fields sit at the consecutive values 0x0452, 0x0453
	 * and 0x0454, in the same order as their names.
	 */
	public static int sesl_control_corner = 0x7f070452;
	public static int sesl_control_inset = 0x7f070453;
	public static int sesl_control_padding = 0x7f070454;
	/**
	 * A lone entry: 0x0454 (1108) to 0x0474 (1140) is a step of 32, and the next step, to 0x0487
	 * (1159), is 19.
	 */
	public static int sesl_description_text_size = 0x7f070474;
	/**
	 * From 0x0487 through 0x04b6 (sesl_disabled_color_alpha) the values run unbroken, 48 in a row,
	 * the longest such run in the class. A new dialog field cannot go between two of them without
	 * renumbering its neighbours or breaking the ascending order.
	 */
	public static int sesl_dialog_background_corner_radius = 0x7f070487;
	public static int sesl_dialog_background_inset_horizontal = 0x7f070488;
	public static int sesl_dialog_background_inset_vertical = 0x7f070489;
	public static int sesl_dialog_body_text_line_spacing_extra = 0x7f07048a;
	public static int sesl_dialog_body_text_margin_end = 0x7f07048b;
	public static int sesl_dialog_body_text_margin_start = 0x7f07048c;
	public static int sesl_dialog_body_text_padding_bottom = 0x7f07048d;
	public static int sesl_dialog_body_text_padding_top = 0x7f07048e;
	public static int sesl_dialog_body_text_scroll_margin_bottom = 0x7f07048f;
	public static int sesl_dialog_body_text_scroll_margin_top = 0x7f070490;
	public static int sesl_dialog_body_text_scroll_padding_end = 0x7f070491;
	public static int sesl_dialog_body_text_scroll_padding_start = 0x7f070492;
	public static int sesl_dialog_body_text_size = 0x7f070493;
	public static int sesl_dialog_button_bar_margin_bottom = 0x7f070494;
	public static int sesl_dialog_button_bar_padding_bottom = 0x7f070495;
	public static int sesl_dialog_button_bar_padding_horizontal = 0x7f070496;
	public static int sesl_dialog_button_min_height = 0x7f070497;
	public static int sesl_dialog_button_min_width = 0x7f070498;
	public static int sesl_dialog_button_padding_horizontal = 0x7f070499;
	/**
	 * The three-button padding variant takes the value right after the plain horizontal padding,
	 * 0x0499 then 0x049a. The text size pair at 0x04a2 and 0x04a3 follows the same pattern.
	 */
	public static int sesl_dialog_button_padding_horizontal_with_three_button = 0x7f07049a;
	public static int sesl_dialog_button_padding_vertical = 0x7f07049b;
	public static int sesl_dialog_button_shape_corner = 0x7f07049c;
	public static int sesl_dialog_button_shape_inset_horizontal = 0x7f07049d;
	public static int sesl_dialog_button_shape_inset_vertical = 0x7f07049e;
	public static int sesl_dialog_button_shape_padding_horizontal = 0x7f07049f;
	public static int sesl_dialog_button_show_background_inset_horizontal = 0x7f0704a0;
	public static int sesl_dialog_button_show_background_inset_vertical = 0x7f0704a1;
	public static int sesl_dialog_button_text_size = 0x7f0704a2;
	public static int sesl_dialog_button_text_size_with_three_button = 0x7f0704a3;
	public static int sesl_dialog_fixed_height_major = 0x7f0704a4;
	public static int sesl_dialog_fixed_height_minor = 0x7f0704a5;
	public static int sesl_dialog_fixed_width_major = 0x7f0704a6;
	public static int sesl_dialog_fixed_width_minor = 0x7f0704a7;
	public static int sesl_dialog_list_padding_bottom_no_buttons = 0x7f0704a8;
	public static int sesl_dialog_list_padding_top_no_title = 0x7f0704a9;
	public static int sesl_dialog_min_width_major = 0x7f0704aa;
	public static int sesl_dialog_min_width_minor = 0x7f0704ab;
	public static int sesl_dialog_padding = 0x7f0704ac;
	public static int sesl_dialog_padding_horizontal = 0x7f0704ad;
	public static int sesl_dialog_padding_top = 0x7f0704ae;
	public static int sesl_dialog_padding_vertical = 0x7f0704af;
	public static int sesl_dialog_title_padding_bottom = 0x7f0704b0;
	public static int sesl_dialog_title_padding_top = 0x7f0704b1;
	public static int sesl_dialog_title_text_size = 0x7f0704b2;
	/**
	 * Large screen sorts before small screen, so 0x04b3 comes before 0x04b4. That is alphabetical
	 * order, not an order of size.
	 */
	public static int sesl_dialog_width_with_large_screen = 0x7f0704b3;
	public static int sesl_dialog_width_with_small_screen = 0x7f0704b4;
	public static int sesl_dialog_window_elevation = 0x7f0704b5;
	public static int sesl_disabled_color_alpha = 0x7f0704b6;
	/**
	 * 0x04b6 to 0x04b9 skips 0x04b7 and 0x04b8. The edit text fields then run consecutively to
	 * 0x04bd.
	 */
	public static int sesl_dropdown_list_item_min_width = 0x7f0704b9;
	public static int sesl_edit_text_inset_bottom_material = 0x7f0704ba;
	public static int sesl_edit_text_inset_horizontal_material = 0x7f0704bb;
	public static int sesl_edit_text_inset_top_material = 0x7f0704bc;
	public static int sesl_edit_text_size = 0x7f0704bd;
	/**
	 * 0x04bd (1213) to 0x0576 (1398) is a step of 185, the widest gap between two sesl_ fields.
	 */
	public static int sesl_go_to_top_elevation = 0x7f070576;
	public static int sesl_go_to_top_scrollable_view_gap = 0x7f070577;
	public static int sesl_go_to_top_scrollable_view_size = 0x7f070578;
	/**
	 * 0x0579 is skipped between the go_to_top and hover_popup fields. The hover fields then run
	 * unbroken from 0x057a to 0x0585.
	 */
	public static int sesl_hover_popup_corner_radius = 0x7f07057a;
	public static int sesl_hover_popup_elevation = 0x7f07057b;
	public static int sesl_hover_popup_padding_bottom = 0x7f07057c;
	public static int sesl_hover_popup_padding_left = 0x7f07057d;
	public static int sesl_hover_popup_padding_right = 0x7f07057e;
	public static int sesl_hover_popup_padding_top = 0x7f07057f;
	public static int sesl_hover_popup_text_size = 0x7f070580;
	public static int sesl_hover_tooltip_popup_area_margin = 0x7f070581;
	public static int sesl_hover_tooltip_popup_bottom_margin = 0x7f070582;
	public static int sesl_hover_tooltip_popup_left_margin = 0x7f070583;
	public static int sesl_hover_tooltip_popup_right_margin = 0x7f070584;
	public static int sesl_hover_tooltip_popup_top_margin = 0x7f070585;
	/**
	 * 0x0585 (1413) to 0x058f (1423), a step of 10. The list fields run unbroken to 0x05a1.
	 */
	public static int sesl_list_divider_height = 0x7f07058f;
	public static int sesl_list_divider_inset = 0x7f070590;
	public static int sesl_list_dropdown_item_start_padding = 0x7f070591;
	public static int sesl_list_image_end_padding = 0x7f070592;
	public static int sesl_list_item_padding_end = 0x7f070593;
	public static int sesl_list_item_padding_horizontal = 0x7f070594;
	public static int sesl_list_menu_item_dot_badge_end_margin = 0x7f070595;
	public static int sesl_list_menu_item_dot_badge_top_margin = 0x7f070596;
	/**
	 * The base preferred item height and its _small variant take adjacent values, 0x0597 and
	 * 0x0598, because the shorter name sorts first.
	 */
	public static int sesl_list_preferred_item_height = 0x7f070597;
	public static int sesl_list_preferred_item_height_small = 0x7f070598;
	public static int sesl_list_primary_text_size = 0x7f070599;
	public static int sesl_list_secondary_text_size = 0x7f07059a;
	public static int sesl_list_subheader_min_height = 0x7f07059b;
	public static int sesl_list_subheader_padding_bottom = 0x7f07059c;
	public static int sesl_list_subheader_padding_top = 0x7f07059d;
	public static int sesl_list_subheader_text_size = 0x7f07059e;
	public static int sesl_list_switch_sreen_start_padding = 0x7f07059f;
	public static int sesl_list_widget_end_padding = 0x7f0705a0;
	public static int sesl_list_widget_start_padding = 0x7f0705a1;
	/**
	 * 0x05a1 to 0x05a4 skips two values. The menu item and menu popup fields then run unbroken to
	 * 0x05b8.
	 */
	public static int sesl_menu_item_badge_end_margin = 0x7f0705a4;
	public static int sesl_menu_item_badge_size = 0x7f0705a5;
	public static int sesl_menu_item_badge_text_size = 0x7f0705a6;
	public static int sesl_menu_item_badge_top_margin = 0x7f0705a7;
	public static int sesl_menu_item_number_badge_end_margin = 0x7f0705a8;
	public static int sesl_menu_item_number_badge_top_margin = 0x7f0705a9;
	public static int sesl_menu_popup_bottom_margin = 0x7f0705aa;
	public static int sesl_menu_popup_bottom_padding = 0x7f0705ab;
	public static int sesl_menu_popup_corner_radius = 0x7f0705ac;
	public static int sesl_menu_popup_elevation = 0x7f0705ad;
	/**
	 * sesl_menu_popup_max_height_mobile_keyboard follows sesl_menu_popup_max_height at the next
	 * number, 0x05af. A name that extends another always sorts right after it unless a name
	 * between them is added.
	 */
	public static int sesl_menu_popup_max_height = 0x7f0705ae;
	public static int sesl_menu_popup_max_height_mobile_keyboard = 0x7f0705af;
	public static int sesl_menu_popup_offset_horizontal = 0x7f0705b0;
	public static int sesl_menu_popup_offset_vertical = 0x7f0705b1;
	public static int sesl_menu_popup_scale_anim_pivot_x = 0x7f0705b2;
	public static int sesl_menu_popup_scale_anim_pivot_y = 0x7f0705b3;
	public static int sesl_menu_popup_stroke_width = 0x7f0705b4;
	public static int sesl_menu_popup_top_margin = 0x7f0705b5;
	public static int sesl_menu_popup_top_padding = 0x7f0705b6;
	public static int sesl_more_show_button_background_inset_left = 0x7f0705b7;
	public static int sesl_more_show_button_background_inset_right = 0x7f0705b8;
	/**
	 * This field stands alone. The step before it is 9, from 0x05b8 (1464) to 0x05c1 (1473), and
	 * the step after it is 26, to 0x05db (1499).
	 */
	public static int sesl_navigation_bar_height = 0x7f0705c1;
	public static int sesl_overflow_button_min_width = 0x7f0705db;
	public static int sesl_panel_menu_list_width = 0x7f0705dc;
	/**
	 * 0x05dc to 0x05df skips two values. From here to sesl_quick_controller_size at 0x0608 the run
	 * is unbroken, 42 values.
	 */
	public static int sesl_popup_menu_divider_bottom_margin = 0x7f0705df;
	public static int sesl_popup_menu_divider_end_margin = 0x7f0705e0;
	public static int sesl_popup_menu_divider_start_margin = 0x7f0705e1;
	public static int sesl_popup_menu_divider_top_margin = 0x7f0705e2;
	public static int sesl_popup_menu_first_last_item_vertical_edge_padding = 0x7f0705e3;
	public static int sesl_popup_menu_item_bottom_padding = 0x7f0705e4;
	public static int sesl_popup_menu_item_end_padding = 0x7f0705e5;
	public static int sesl_popup_menu_item_min_height = 0x7f0705e6;
	public static int sesl_popup_menu_item_min_width = 0x7f0705e7;
	public static int sesl_popup_menu_item_start_padding = 0x7f0705e8;
	public static int sesl_popup_menu_item_text_size = 0x7f0705e9;
	public static int sesl_popup_menu_item_top_padding = 0x7f0705ea;
	public static int sesl_preference_item_padding_vertical = 0x7f0705eb;
	public static int sesl_preference_seekbar_value_width = 0x7f0705ec;
	public static int sesl_preference_switch_padding_vertical = 0x7f0705ed;
	/**
	 * The progress bar fields come before the progress circle fields because "bar" sorts before
	 * "circle". The numbers climb through both groups with no gap.
	 */
	public static int sesl_progress_bar_height = 0x7f0705ee;
	public static int sesl_progress_bar_indeterminate_large = 0x7f0705ef;
	public static int sesl_progress_bar_indeterminate_medium = 0x7f0705f0;
	public static int sesl_progress_bar_indeterminate_small = 0x7f0705f1;
	public static int sesl_progress_bar_indeterminate_xsmall = 0x7f0705f2;
	public static int sesl_progress_bar_min_height = 0x7f0705f3;
	public static int sesl_progress_bar_size_large = 0x7f0705f4;
	public static int sesl_progress_bar_size_small = 0x7f0705f5;
	/**
	 * "small_title" sorts after "small" and before "xlarge", which puts this field at 0x05f6,
	 * between 0x05f5 and 0x05f7.
	 */
	public static int sesl_progress_bar_size_small_title = 0x7f0705f6;
	public static int sesl_progress_bar_size_xlarge = 0x7f0705f7;
	public static int sesl_progress_circle_size = 0x7f0705f8;
	public static int sesl_progress_circle_size_large_padding = 0x7f0705f9;
	public static int sesl_progress_circle_size_large_width = 0x7f0705fa;
	public static int sesl_progress_circle_size_small_padding = 0x7f0705fb;
	public static int sesl_progress_circle_size_small_title_padding = 0x7f0705fc;
	public static int sesl_progress_circle_size_small_title_width = 0x7f0705fd;
	public static int sesl_progress_circle_size_small_width = 0x7f0705fe;
	public static int sesl_progress_circle_size_xlarge_padding = 0x7f0705ff;
	public static int sesl_progress_circle_size_xlarge_width = 0x7f070600;
	public static int sesl_progress_circle_thickness = 0x7f070601;
	public static int sesl_progress_dialog_circle_message_text_size = 0x7f070602;
	public static int sesl_progress_dialog_circle_message_width = 0x7f070603;
	public static int sesl_progress_dialog_circle_size = 0x7f070604;
	public static int sesl_progress_dialog_padding_horizontal = 0x7f070605;
	public static int sesl_progress_dialog_padding_vertical = 0x7f070606;
	public static int sesl_progress_dialog_text_size = 0x7f070607;
	public static int sesl_quick_controller_size = 0x7f070608;
	/**
	 * 0x0608 to 0x060b skips two values. From here the values run unbroken to 0x0632, 40 in all.
	 */
	public static int sesl_rounded_corner_radius = 0x7f07060b;
	public static int sesl_search_dropdown_item_icon_width = 0x7f07060c;
	public static int sesl_search_margin_end = 0x7f07060d;
	public static int sesl_search_margin_start = 0x7f07060e;
	public static int sesl_search_plate_height = 0x7f07060f;
	public static int sesl_search_plate_margin = 0x7f070610;
	public static int sesl_search_plate_radius_size = 0x7f070611;
	public static int sesl_search_result_subtitle_text_size = 0x7f070612;
	public static int sesl_search_result_title_text_size = 0x7f070613;
	public static int sesl_search_view_icon_height = 0x7f070614;
	public static int sesl_search_view_icon_width = 0x7f070615;
	public static int sesl_search_view_preferred_height = 0x7f070616;
	public static int sesl_search_view_preferred_width = 0x7f070617;
	public static int sesl_search_view_search_text_size = 0x7f070618;
	public static int sesl_search_view_text_min_height = 0x7f070619;
	public static int sesl_search_view_text_min_width = 0x7f07061a;
	/**
	 * The seekbar fields take 0x061b through 0x0626 in alphabetical order. Each _expand name
	 * directly follows its base name, for example 0x0625 and then 0x0626 for the track height.
	 */
	public static int sesl_seekbar_level_progress_padding_start_end = 0x7f07061b;
	public static int sesl_seekbar_level_progress_radius = 0x7f07061c;
	public static int sesl_seekbar_level_tick_mark_height_width = 0x7f07061d;
	public static int sesl_seekbar_mode_expand_thumb_radius = 0x7f07061e;
	public static int sesl_seekbar_mode_expand_track_height = 0x7f07061f;
	public static int sesl_seekbar_mode_expand_track_height_expand = 0x7f070620;
	public static int sesl_seekbar_padding_horizontal = 0x7f070621;
	public static int sesl_seekbar_ripple_radius = 0x7f070622;
	public static int sesl_seekbar_thumb_radius = 0x7f070623;
	public static int sesl_seekbar_thumb_stroke = 0x7f070624;
	public static int sesl_seekbar_track_height = 0x7f070625;
	public static int sesl_seekbar_track_height_expand = 0x7f070626;
	public static int sesl_select_dialog_item_padding_horizontal = 0x7f070627;
	public static int sesl_select_dialog_item_padding_vertical = 0x7f070628;
	/**
	 * This field is one of the alpha-named ints. It holds 0x7f070629 and nothing more.
	 */
	public static int sesl_select_dialog_list_item_text_disabled_alpha = 0x7f070629;
	public static int sesl_select_dialog_list_item_text_size = 0x7f07062a;
	public static int sesl_select_dialog_list_item_text_size_secondary = 0x7f07062b;
	public static int sesl_select_dialog_padding_bottom = 0x7f07062c;
	public static int sesl_select_dialog_padding_end = 0x7f07062d;
	public static int sesl_select_dialog_padding_start = 0x7f07062e;
	public static int sesl_select_dialog_padding_top = 0x7f07062f;
	public static int sesl_select_dialog_single_multi_item_padding_start = 0x7f070630;
	public static int sesl_show_button_background_radius = 0x7f070631;
	public static int sesl_show_button_background_stroke_width = 0x7f070632;
	/**
	 * 0x0632 (1586) to 0x0642 (1602), a step of 16. The spinner fields then run unbroken to
	 * 0x064d.
	 */
	public static int sesl_spinner_arrow_icon_end_padding = 0x7f070642;
	public static int sesl_spinner_arrow_icon_entire_width = 0x7f070643;
	public static int sesl_spinner_arrow_icon_width = 0x7f070644;
	public static int sesl_spinner_item_bottom_padding = 0x7f070645;
	public static int sesl_spinner_item_end_padding = 0x7f070646;
	public static int sesl_spinner_item_start_padding = 0x7f070647;
	public static int sesl_spinner_item_text_size = 0x7f070648;
	public static int sesl_spinner_item_top_padding = 0x7f070649;
	public static int sesl_spinner_narrow_icon_end_padding = 0x7f07064a;
	public static int sesl_spinner_narrow_icon_entire_width = 0x7f07064b;
	public static int sesl_spinner_narrow_item_end_padding = 0x7f07064c;
	public static int sesl_spinner_narrow_item_start_padding = 0x7f07064d;
	/**
	 * 0x064d (1613) to 0x0652 (1618), a step of 5. The values then run unbroken to 0x065e.
	 */
	public static int sesl_spot_shadow_alpha_dark = 0x7f070652;
	public static int sesl_spot_shadow_alpha_light = 0x7f070653;
	public static int sesl_suggestive_dialog_min_width_major = 0x7f070654;
	public static int sesl_suggestive_dialog_min_width_minor = 0x7f070655;
	public static int sesl_suggestive_dialog_padding_horizontal = 0x7f070656;
	public static int sesl_suggestive_dialog_title_padding_bottom = 0x7f070657;
	public static int sesl_suggestive_dialog_title_padding_top = 0x7f070658;
	/**
	 * The sesl_switchbar fields come after sesl_switch_width because '_' sorts before 'b'. That
	 * gives switch_width 0x065a and the first switchbar field 0x065b.
	 */
	public static int sesl_switch_divider_height = 0x7f070659;
	public static int sesl_switch_width = 0x7f07065a;
	public static int sesl_switchbar_height = 0x7f07065b;
	public static int sesl_switchbar_margin_end = 0x7f07065c;
	public static int sesl_switchbar_margin_start = 0x7f07065d;
	public static int sesl_switchbar_progress_margin_right = 0x7f07065e;
	/**
	 * 0x065e (1630) to 0x0678 (1656), a step of 26. The text fields then run unbroken to 0x0685.
	 */
	public static int sesl_text_cursor_inset = 0x7f070678;
	public static int sesl_text_cursor_width = 0x7f070679;
	public static int sesl_text_size_body_1 = 0x7f07067a;
	/**
	 * display_1 through display_4 take 0x067b to 0x067e, so the digit in each name and the last
	 * hex digit rise together.
	 */
	public static int sesl_text_size_display_1 = 0x7f07067b;
	public static int sesl_text_size_display_2 = 0x7f07067c;
	public static int sesl_text_size_display_3 = 0x7f07067d;
	public static int sesl_text_size_display_4 = 0x7f07067e;
	public static int sesl_text_size_headline = 0x7f07067f;
	public static int sesl_text_size_large = 0x7f070680;
	public static int sesl_text_size_medium = 0x7f070681;
	public static int sesl_text_size_menu = 0x7f070682;
	public static int sesl_text_size_small = 0x7f070683;
	public static int sesl_text_size_subhead = 0x7f070684;
	public static int sesl_text_size_title = 0x7f070685;
	/**
	 * 0x0685 (1669) to 0x0690 (1680), a step of 11. From here the values run unbroken to the end
	 * of the class.
	 */
	public static int sesl_toast_padding_bottom = 0x7f070690;
	public static int sesl_toast_padding_end = 0x7f070691;
	public static int sesl_toast_padding_start = 0x7f070692;
	public static int sesl_toast_padding_top = 0x7f070693;
	public static int sesl_toast_text_size = 0x7f070694;
	public static int sesl_toggle_button_ripple_radius = 0x7f070695;
	public static int sesl_toolbar_content_inset = 0x7f070696;
	public static int sesl_toolbar_menu_text_size = 0x7f070697;
	public static int sesl_toolbar_subtitle_margin_top = 0x7f070698;
	public static int sesl_toolbar_subtitle_text_size = 0x7f070699;
	public static int sesl_toolbar_title_text_size = 0x7f07069a;
	public static int sesl_toolbar_title_text_size_with_subtitle = 0x7f07069b;
	/**
	 * The tooltip fields follow the toolbar fields because "toolb" sorts before "toolt". The two
	 * touch-related offsets end the group at 0x06a1 and 0x06a2.
	 */
	public static int sesl_tooltip_horizontal_padding = 0x7f07069c;
	public static int sesl_tooltip_margin = 0x7f07069d;
	public static int sesl_tooltip_precise_anchor_extra_offset = 0x7f07069e;
	public static int sesl_tooltip_precise_anchor_threshold = 0x7f07069f;
	public static int sesl_tooltip_vertical_padding = 0x7f0706a0;
	public static int sesl_tooltip_y_offset_non_touch = 0x7f0706a1;
	public static int sesl_tooltip_y_offset_touch = 0x7f0706a2;
	public static int sesl_viewpager_indicator_horizontal_padding = 0x7f0706a3;
	/**
	 * This is the last and largest value, 0x7f0706a4, whose lower half is 1700. A field whose name
	 * sorts after this one must take a number above 0x06a4 to keep the rise strict.
	 */
	public static int sesl_viewpager_indicator_size = 0x7f0706a4;

}
