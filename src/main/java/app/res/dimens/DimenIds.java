/*
 * Gives names to integer identifiers for dimension entries as public static fields of one abstract
 * class, so other code can use a name in place of a raw number. The class has no methods and no
 * other state. Each field is set once, in listing order, when the class is first initialized, and
 * nothing in the class changes a field afterwards. Names are sorted by character code and the
 * values rise with them in unbroken runs separated by gaps. Every value is therefore unique, but
 * no value can be worked out by arithmetic from another.
 */
package app.res.dimens;

/**
 * Declared abstract with no constructor written out, so new DimenIds() does not compile, and no
 * instance is needed to read DimenIds.name. The fields are static but not final, so they are not
 * constant variables in the Java sense. Compilers do not inline them into callers, each read
 * fetches the current value at run time, and none can serve as a case label in a switch. The first
 * read of any field initializes the class, which runs every assignment below in order.
 */
public abstract class DimenIds {
	/**
	 * The six abc_dialog fields form one unbroken run from 2131165187 to 2131165192, each one
	 * above the last, so abc_dialog_min_width_minor is 2131165187 + 5. Major and minor variants of
	 * one measure sit one apart only because their names sort next to each other, so neither
	 * should be derived from the other. Across the whole class, 859 fields share the span from
	 * 2131165187 to 2131166839, which holds 1653 values, so about half the numbers in that span
	 * belong to no field.
	 */
	public static int abc_dialog_fixed_height_major = 2131165187;
	public static int abc_dialog_fixed_height_minor = 2131165188;
	public static int abc_dialog_fixed_width_major = 2131165189;
	public static int abc_dialog_fixed_width_minor = 2131165190;
	public static int abc_dialog_min_width_major = 2131165191;
	public static int abc_dialog_min_width_minor = 2131165192;
	/**
	 * appcompat_dialog_background_inset stands alone: it is 2131165206, fourteen above
	 * abc_dialog_min_width_minor (2131165192), and chip_close_icon_size is 59 higher again at
	 * 2131165265. Values inside such gaps belong to no field, so a value computed as a neighbour
	 * plus or minus one can land on a number with no name.
	 */
	public static int appcompat_dialog_background_inset = 2131165206;
	/**
	 * The chip_ run covers 2131165265 to 2131165275, eleven fields with no gap. The chip_group
	 * padding fields sort as bottom, end, min_height, start, top because the order comes from the
	 * character codes of the names, not from layout. As a result, chip_group_top_padding
	 * (2131165270) is four above chip_group_bottom_padding (2131165266).
	 */
	public static int chip_close_icon_size = 2131165265;
	public static int chip_group_bottom_padding = 2131165266;
	public static int chip_group_end_padding = 2131165267;
	public static int chip_group_min_height = 2131165268;
	public static int chip_group_start_padding = 2131165269;
	public static int chip_group_top_padding = 2131165270;
	public static int chip_height = 2131165271;
	public static int chip_spacing_horizontal = 2131165272;
	public static int chip_spacing_vertical = 2131165273;
	public static int chip_start_width = 2131165274;
	public static int chip_text_size = 2131165275;
	/**
	 * clock_face_margin_start is a single field, 2131165298, 23 above chip_text_size and 27 below
	 * design_appbar_elevation. It is a different field from material_clock_face_margin_bottom and
	 * material_clock_face_margin_top further down, which share part of the name but hold
	 * 2131165861 and 2131165862.
	 */
	public static int clock_face_margin_start = 2131165298;
	/**
	 * The design_ run is contiguous from 2131165325 to 2131165372, which gives 2131165372 −
	 * 2131165325 + 1 = 48 fields. Because each step is exactly one, a name's position in this run
	 * gives its value. For example, design_fab_border_width is the seventeenth field and equals
	 * 2131165325 + 16 = 2131165341.
	 */
	public static int design_appbar_elevation = 2131165325;
	/**
	 * The design_bottom_navigation fields share their suffixes with sesl_bottom_navigation fields
	 * further down. For example, design_bottom_navigation_item_max_width is 2131165332 and
	 * sesl_bottom_navigation_item_max_width is 2131166257, 925 apart. Code that swaps one prefix
	 * for the other must pick the field by name, not by adding an offset.
	 */
	public static int design_bottom_navigation_active_item_max_width = 2131165326;
	public static int design_bottom_navigation_active_item_min_width = 2131165327;
	public static int design_bottom_navigation_active_text_size = 2131165328;
	public static int design_bottom_navigation_elevation = 2131165329;
	public static int design_bottom_navigation_height = 2131165330;
	public static int design_bottom_navigation_icon_size = 2131165331;
	public static int design_bottom_navigation_item_max_width = 2131165332;
	public static int design_bottom_navigation_item_min_width = 2131165333;
	public static int design_bottom_navigation_label_padding = 2131165334;
	public static int design_bottom_navigation_margin = 2131165335;
	public static int design_bottom_navigation_shadow_height = 2131165336;
	public static int design_bottom_navigation_text_size = 2131165337;
	public static int design_bottom_sheet_elevation = 2131165338;
	public static int design_bottom_sheet_modal_elevation = 2131165339;
	public static int design_bottom_sheet_peek_height_min = 2131165340;
	public static int design_fab_border_width = 2131165341;
	public static int design_fab_elevation = 2131165342;
	public static int design_fab_image_size = 2131165343;
	public static int design_fab_size_mini = 2131165344;
	public static int design_fab_size_normal = 2131165345;
	public static int design_fab_translation_z_hovered_focused = 2131165346;
	public static int design_fab_translation_z_pressed = 2131165347;
	public static int design_navigation_elevation = 2131165348;
	public static int design_navigation_icon_padding = 2131165349;
	public static int design_navigation_icon_size = 2131165350;
	public static int design_navigation_item_horizontal_padding = 2131165351;
	public static int design_navigation_item_icon_padding = 2131165352;
	public static int design_navigation_item_vertical_padding = 2131165353;
	public static int design_navigation_max_width = 2131165354;
	public static int design_navigation_padding_bottom = 2131165355;
	public static int design_navigation_separator_vertical_padding = 2131165356;
	public static int design_snackbar_action_inline_max_width = 2131165357;
	/**
	 * design_snackbar_action_text_color_alpha is named for an alpha, yet it holds 2131165358, far
	 * outside the 0 to 1 or 0 to 255 ranges an alpha uses. The field value cannot stand in for the
	 * alpha itself.
	 */
	public static int design_snackbar_action_text_color_alpha = 2131165358;
	public static int design_snackbar_background_corner_radius = 2131165359;
	public static int design_snackbar_elevation = 2131165360;
	public static int design_snackbar_extra_spacing_horizontal = 2131165361;
	public static int design_snackbar_max_width = 2131165362;
	public static int design_snackbar_min_width = 2131165363;
	public static int design_snackbar_padding_horizontal = 2131165364;
	public static int design_snackbar_padding_vertical = 2131165365;
	/**
	 * design_snackbar_padding_vertical_2lines (2131165366) sorts right after
	 * design_snackbar_padding_vertical (2131165365), because a name that extends another sorts
	 * directly after it. The same rule puts design_tab_text_size_2line at 2131165371, one above
	 * design_tab_text_size.
	 */
	public static int design_snackbar_padding_vertical_2lines = 2131165366;
	public static int design_snackbar_text_size = 2131165367;
	public static int design_tab_max_width = 2131165368;
	public static int design_tab_scrollable_min_width = 2131165369;
	public static int design_tab_text_size = 2131165370;
	public static int design_tab_text_size_2line = 2131165371;
	public static int design_textinput_caption_translate_y = 2131165372;
	/**
	 * The four expansion_button fields are contiguous, 2131165404 to 2131165407, and begin 32
	 * above design_textinput_caption_translate_y (2131165372). They sort as elevation,
	 * margin_right, margin_top, size by name alone.
	 */
	public static int expansion_button_elevation = 2131165404;
	public static int expansion_button_margin_right = 2131165405;
	public static int expansion_button_margin_top = 2131165406;
	public static int expansion_button_size = 2131165407;
	/**
	 * The m3_ run is the largest unbroken block. It starts at 2131165457, 50 above
	 * expansion_button_size, and ends at m3_toolbar_text_size_title = 2131165844, so it holds
	 * 2131165844 − 2131165457 + 1 = 388 fields, each one above the previous. The values are
	 * literals in this class, so code elsewhere should use the field names rather than copy the
	 * numbers; a change here then reaches every reader.
	 */
	public static int m3_alert_dialog_action_bottom_padding = 2131165457;
	public static int m3_alert_dialog_action_top_padding = 2131165458;
	public static int m3_alert_dialog_corner_size = 2131165459;
	public static int m3_alert_dialog_elevation = 2131165460;
	public static int m3_alert_dialog_icon_margin = 2131165461;
	public static int m3_alert_dialog_icon_size = 2131165462;
	public static int m3_alert_dialog_title_bottom_margin = 2131165463;
	/**
	 * m3_appbar_scrim_height_trigger (2131165466) comes before its _large and _medium variants,
	 * and m3_appbar_size_compact comes before _large and _medium, because only the name decides
	 * order. Size variants therefore are not in small-to-large order: m3_appbar_size_large is
	 * 2131165470 and m3_appbar_size_medium is 2131165471.
	 */
	public static int m3_appbar_expanded_title_margin_bottom = 2131165464;
	public static int m3_appbar_expanded_title_margin_horizontal = 2131165465;
	public static int m3_appbar_scrim_height_trigger = 2131165466;
	public static int m3_appbar_scrim_height_trigger_large = 2131165467;
	public static int m3_appbar_scrim_height_trigger_medium = 2131165468;
	public static int m3_appbar_size_compact = 2131165469;
	public static int m3_appbar_size_large = 2131165470;
	public static int m3_appbar_size_medium = 2131165471;
	/**
	 * The seven m3_back_progress fields run from 2131165472 to 2131165478. The grow and shrink
	 * variants of the side container's x distance are adjacent, at 2131165476 and 2131165477,
	 * since their names differ only in the last word.
	 */
	public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131165472;
	public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131165473;
	public static int m3_back_progress_main_container_max_translation_y = 2131165474;
	public static int m3_back_progress_main_container_min_edge_gap = 2131165475;
	public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131165476;
	public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131165477;
	public static int m3_back_progress_side_container_max_scale_y_distance = 2131165478;
	/**
	 * Each of the four plain m3_badge fields has a with_text twin exactly four higher; for
	 * example, m3_badge_size is 2131165481 and m3_badge_with_text_size is 2131165485.
	 * m3_badge_with_text_vertical_padding (2131165487) has no plain twin. The spacing of four
	 * holds only while no field sorts in between.
	 */
	public static int m3_badge_horizontal_offset = 2131165479;
	public static int m3_badge_offset = 2131165480;
	public static int m3_badge_size = 2131165481;
	public static int m3_badge_vertical_offset = 2131165482;
	public static int m3_badge_with_text_horizontal_offset = 2131165483;
	public static int m3_badge_with_text_offset = 2131165484;
	public static int m3_badge_with_text_size = 2131165485;
	public static int m3_badge_with_text_vertical_offset = 2131165486;
	public static int m3_badge_with_text_vertical_padding = 2131165487;
	/**
	 * The m3_bottom_nav fields (2131165488 to 2131165493) sort ahead of m3_bottom_sheet (from
	 * 2131165494) and m3_bottomappbar (from 2131165497). The underscore, character code 95, comes
	 * before the lowercase a, code 97.
	 */
	public static int m3_bottom_nav_item_active_indicator_height = 2131165488;
	public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165489;
	public static int m3_bottom_nav_item_active_indicator_width = 2131165490;
	public static int m3_bottom_nav_item_padding_bottom = 2131165491;
	public static int m3_bottom_nav_item_padding_top = 2131165492;
	public static int m3_bottom_nav_min_height = 2131165493;
	public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131165494;
	public static int m3_bottom_sheet_elevation = 2131165495;
	public static int m3_bottom_sheet_modal_elevation = 2131165496;
	public static int m3_bottomappbar_fab_cradle_margin = 2131165497;
	public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165498;
	public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131165499;
	public static int m3_bottomappbar_fab_end_margin = 2131165500;
	public static int m3_bottomappbar_height = 2131165501;
	public static int m3_bottomappbar_horizontal_padding = 2131165502;
	/**
	 * The m3_btn fields run from 2131165503 to 2131165527, 25 in all. m3_btn_padding_left and
	 * m3_btn_padding_right sit one apart (2131165518, 2131165519). m3_btn_padding_bottom and
	 * m3_btn_padding_top are three apart (2131165517, 2131165520), because left and right sort
	 * between them.
	 */
	public static int m3_btn_dialog_btn_min_width = 2131165503;
	public static int m3_btn_dialog_btn_spacing = 2131165504;
	public static int m3_btn_disabled_elevation = 2131165505;
	public static int m3_btn_disabled_translation_z = 2131165506;
	public static int m3_btn_elevated_btn_elevation = 2131165507;
	public static int m3_btn_elevation = 2131165508;
	public static int m3_btn_icon_btn_padding_left = 2131165509;
	public static int m3_btn_icon_btn_padding_right = 2131165510;
	public static int m3_btn_icon_only_default_padding = 2131165511;
	public static int m3_btn_icon_only_default_size = 2131165512;
	public static int m3_btn_icon_only_icon_padding = 2131165513;
	public static int m3_btn_icon_only_min_width = 2131165514;
	public static int m3_btn_inset = 2131165515;
	public static int m3_btn_max_width = 2131165516;
	public static int m3_btn_padding_bottom = 2131165517;
	public static int m3_btn_padding_left = 2131165518;
	public static int m3_btn_padding_right = 2131165519;
	public static int m3_btn_padding_top = 2131165520;
	public static int m3_btn_stroke_size = 2131165521;
	public static int m3_btn_text_btn_icon_padding_left = 2131165522;
	public static int m3_btn_text_btn_icon_padding_right = 2131165523;
	public static int m3_btn_text_btn_padding_left = 2131165524;
	public static int m3_btn_text_btn_padding_right = 2131165525;
	public static int m3_btn_translation_z_base = 2131165526;
	public static int m3_btn_translation_z_hovered = 2131165527;
	/**
	 * The m3_card fields with and without elevated_ interleave as disabled_z, dragged_z, the
	 * elevated_ set, elevation, hovered_z. m3_card_elevation (2131165534) lands after every
	 * m3_card_elevated_ field because the o in elevation comes after the d in elevated.
	 */
	public static int m3_card_disabled_z = 2131165528;
	public static int m3_card_dragged_z = 2131165529;
	public static int m3_card_elevated_disabled_z = 2131165530;
	public static int m3_card_elevated_dragged_z = 2131165531;
	public static int m3_card_elevated_elevation = 2131165532;
	public static int m3_card_elevated_hovered_z = 2131165533;
	public static int m3_card_elevation = 2131165534;
	public static int m3_card_hovered_z = 2131165535;
	public static int m3_card_stroke_width = 2131165536;
	/**
	 * m3_carousel_small_item_size_max (2131165541) comes before m3_carousel_small_item_size_min
	 * (2131165542) because max sorts before min. When reading such pairs as a range, take each
	 * bound from the name, not from which value is lower.
	 */
	public static int m3_carousel_debug_keyline_width = 2131165537;
	public static int m3_carousel_extra_small_item_size = 2131165538;
	public static int m3_carousel_gone_size = 2131165539;
	public static int m3_carousel_small_item_default_corner_size = 2131165540;
	public static int m3_carousel_small_item_size_max = 2131165541;
	public static int m3_carousel_small_item_size_min = 2131165542;
	public static int m3_chip_checked_hovered_translation_z = 2131165543;
	public static int m3_chip_corner_size = 2131165544;
	public static int m3_chip_disabled_translation_z = 2131165545;
	public static int m3_chip_dragged_translation_z = 2131165546;
	public static int m3_chip_elevated_elevation = 2131165547;
	public static int m3_chip_hovered_translation_z = 2131165548;
	public static int m3_chip_icon_size = 2131165549;
	/**
	 * The m3_comp_ fields run from 2131165550 to 2131165728 as 179 consecutive values inside the
	 * m3_ run. They sort after m3_chip and before m3_datepicker by the letter that follows m3_.
	 * Nothing but the name marks where a component group inside them starts.
	 */
	public static int m3_comp_assist_chip_container_height = 2131165550;
	public static int m3_comp_assist_chip_elevated_container_elevation = 2131165551;
	public static int m3_comp_assist_chip_flat_container_elevation = 2131165552;
	public static int m3_comp_assist_chip_flat_outline_width = 2131165553;
	public static int m3_comp_assist_chip_with_icon_icon_size = 2131165554;
	public static int m3_comp_badge_large_size = 2131165555;
	public static int m3_comp_badge_size = 2131165556;
	public static int m3_comp_bottom_app_bar_container_elevation = 2131165557;
	public static int m3_comp_bottom_app_bar_container_height = 2131165558;
	/**
	 * m3_comp_checkbox_selected_disabled_container_opacity and the other _opacity fields hold
	 * values like 2131165559. No field value lies between 0 and 1, so a range check for an opacity
	 * applied to the field itself always fails.
	 */
	public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131165559;
	public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131165560;
	public static int m3_comp_date_picker_modal_header_container_height = 2131165561;
	public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131165562;
	public static int m3_comp_divider_thickness = 2131165563;
	public static int m3_comp_elevated_button_container_elevation = 2131165564;
	public static int m3_comp_elevated_button_disabled_container_elevation = 2131165565;
	public static int m3_comp_elevated_card_container_elevation = 2131165566;
	public static int m3_comp_elevated_card_icon_size = 2131165567;
	public static int m3_comp_extended_fab_primary_container_elevation = 2131165568;
	public static int m3_comp_extended_fab_primary_container_height = 2131165569;
	public static int m3_comp_extended_fab_primary_focus_container_elevation = 2131165570;
	/**
	 * For m3_comp_extended_fab_primary the fields sort by state (focus, hover, icon, pressed)
	 * before quantity. focus_container_elevation (2131165570) and focus_state_layer_opacity
	 * (2131165571) therefore sit together, and pressed_container_elevation is 2131165575.
	 */
	public static int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131165571;
	public static int m3_comp_extended_fab_primary_hover_container_elevation = 2131165572;
	public static int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131165573;
	public static int m3_comp_extended_fab_primary_icon_size = 2131165574;
	public static int m3_comp_extended_fab_primary_pressed_container_elevation = 2131165575;
	public static int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131165576;
	public static int m3_comp_fab_primary_container_elevation = 2131165577;
	public static int m3_comp_fab_primary_container_height = 2131165578;
	public static int m3_comp_fab_primary_focus_state_layer_opacity = 2131165579;
	public static int m3_comp_fab_primary_hover_container_elevation = 2131165580;
	public static int m3_comp_fab_primary_hover_state_layer_opacity = 2131165581;
	public static int m3_comp_fab_primary_icon_size = 2131165582;
	/**
	 * m3_comp_fab_primary_large_container_height (2131165583) and
	 * m3_comp_fab_primary_small_container_height (2131165587) are four apart, with pressed fields
	 * between them, because large, pressed and small sort in that order.
	 */
	public static int m3_comp_fab_primary_large_container_height = 2131165583;
	public static int m3_comp_fab_primary_large_icon_size = 2131165584;
	public static int m3_comp_fab_primary_pressed_container_elevation = 2131165585;
	public static int m3_comp_fab_primary_pressed_state_layer_opacity = 2131165586;
	public static int m3_comp_fab_primary_small_container_height = 2131165587;
	public static int m3_comp_fab_primary_small_icon_size = 2131165588;
	public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131165589;
	public static int m3_comp_filled_button_container_elevation = 2131165590;
	public static int m3_comp_filled_button_with_icon_icon_size = 2131165591;
	public static int m3_comp_filled_card_container_elevation = 2131165592;
	public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131165593;
	public static int m3_comp_filled_card_focus_state_layer_opacity = 2131165594;
	public static int m3_comp_filled_card_hover_state_layer_opacity = 2131165595;
	public static int m3_comp_filled_card_icon_size = 2131165596;
	public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131165597;
	public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131165598;
	public static int m3_comp_filter_chip_container_height = 2131165599;
	public static int m3_comp_filter_chip_elevated_container_elevation = 2131165600;
	public static int m3_comp_filter_chip_flat_container_elevation = 2131165601;
	public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131165602;
	public static int m3_comp_filter_chip_with_icon_icon_size = 2131165603;
	public static int m3_comp_input_chip_container_elevation = 2131165604;
	public static int m3_comp_input_chip_container_height = 2131165605;
	public static int m3_comp_input_chip_unselected_outline_width = 2131165606;
	public static int m3_comp_input_chip_with_avatar_avatar_size = 2131165607;
	public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131165608;
	public static int m3_comp_menu_container_elevation = 2131165609;
	/**
	 * m3_comp_navigation_bar, _drawer and _rail each have focus, hover and pressed opacity fields,
	 * but the runs differ in length: bar has 8 fields from 2131165610, drawer 7 from 2131165618,
	 * and rail 8 from 2131165625. The focus opacity is 2131165614 for bar, 2131165619 for drawer
	 * and 2131165629 for rail, so one suffix is not a fixed distance away across the three.
	 */
	public static int m3_comp_navigation_bar_active_indicator_height = 2131165610;
	public static int m3_comp_navigation_bar_active_indicator_width = 2131165611;
	public static int m3_comp_navigation_bar_container_elevation = 2131165612;
	public static int m3_comp_navigation_bar_container_height = 2131165613;
	public static int m3_comp_navigation_bar_focus_state_layer_opacity = 2131165614;
	public static int m3_comp_navigation_bar_hover_state_layer_opacity = 2131165615;
	public static int m3_comp_navigation_bar_icon_size = 2131165616;
	public static int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131165617;
	public static int m3_comp_navigation_drawer_container_width = 2131165618;
	public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131165619;
	public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131165620;
	public static int m3_comp_navigation_drawer_icon_size = 2131165621;
	public static int m3_comp_navigation_drawer_modal_container_elevation = 2131165622;
	public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131165623;
	public static int m3_comp_navigation_drawer_standard_container_elevation = 2131165624;
	public static int m3_comp_navigation_rail_active_indicator_height = 2131165625;
	public static int m3_comp_navigation_rail_active_indicator_width = 2131165626;
	public static int m3_comp_navigation_rail_container_elevation = 2131165627;
	public static int m3_comp_navigation_rail_container_width = 2131165628;
	public static int m3_comp_navigation_rail_focus_state_layer_opacity = 2131165629;
	public static int m3_comp_navigation_rail_hover_state_layer_opacity = 2131165630;
	public static int m3_comp_navigation_rail_icon_size = 2131165631;
	public static int m3_comp_navigation_rail_pressed_state_layer_opacity = 2131165632;
	public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131165633;
	public static int m3_comp_outlined_button_disabled_outline_opacity = 2131165634;
	public static int m3_comp_outlined_button_outline_width = 2131165635;
	public static int m3_comp_outlined_card_container_elevation = 2131165636;
	public static int m3_comp_outlined_card_disabled_outline_opacity = 2131165637;
	public static int m3_comp_outlined_card_icon_size = 2131165638;
	public static int m3_comp_outlined_card_outline_width = 2131165639;
	public static int m3_comp_outlined_icon_button_unselected_outline_width = 2131165640;
	public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131165641;
	public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131165642;
	public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131165643;
	public static int m3_comp_outlined_text_field_focus_outline_width = 2131165644;
	public static int m3_comp_outlined_text_field_outline_width = 2131165645;
	/**
	 * The m3_comp_primary_navigation_tab fields place active_ before inactive_ and with_icon last,
	 * from 2131165646 through 2131165653. active_indicator_height (2131165648) sits between the
	 * active hover and pressed opacity fields because indicator sorts between hover and pressed.
	 */
	public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131165646;
	public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131165647;
	public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131165648;
	public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131165649;
	public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131165650;
	public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131165651;
	public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131165652;
	public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131165653;
	public static int m3_comp_progress_indicator_active_indicator_track_space = 2131165654;
	public static int m3_comp_progress_indicator_stop_indicator_size = 2131165655;
	public static int m3_comp_progress_indicator_track_thickness = 2131165656;
	public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131165657;
	public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131165658;
	public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131165659;
	public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131165660;
	public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131165661;
	public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131165662;
	public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131165663;
	public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131165664;
	/**
	 * m3_comp_scrim_container_opacity (2131165665) is a lone field between the radio_button group,
	 * which ends at 2131165664, and the search_bar group, which starts at 2131165666. No gap marks
	 * these group edges, so membership must come from the name.
	 */
	public static int m3_comp_scrim_container_opacity = 2131165665;
	public static int m3_comp_search_bar_avatar_size = 2131165666;
	public static int m3_comp_search_bar_container_elevation = 2131165667;
	public static int m3_comp_search_bar_container_height = 2131165668;
	public static int m3_comp_search_bar_hover_state_layer_opacity = 2131165669;
	public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131165670;
	public static int m3_comp_search_view_container_elevation = 2131165671;
	public static int m3_comp_search_view_docked_header_container_height = 2131165672;
	public static int m3_comp_search_view_full_screen_header_container_height = 2131165673;
	public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131165674;
	public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131165675;
	public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131165676;
	public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131165677;
	/**
	 * The m3_comp_sheet fields split into bottom_docked (2131165678 to 2131165681) and side_docked
	 * (2131165682 to 2131165684). In each part the modal and standard elevation fields sit one
	 * apart, modal first.
	 */
	public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131165678;
	public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131165679;
	public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131165680;
	public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131165681;
	public static int m3_comp_sheet_side_docked_container_width = 2131165682;
	public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131165683;
	public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131165684;
	/**
	 * The m3_comp_slider fields run from 2131165685 to 2131165692. The active_handle height,
	 * leading_space and width fields are adjacent, while inactive_track_height (2131165691) is
	 * separated from them by the three disabled_ opacity fields.
	 */
	public static int m3_comp_slider_active_handle_height = 2131165685;
	public static int m3_comp_slider_active_handle_leading_space = 2131165686;
	public static int m3_comp_slider_active_handle_width = 2131165687;
	public static int m3_comp_slider_disabled_active_track_opacity = 2131165688;
	public static int m3_comp_slider_disabled_handle_opacity = 2131165689;
	public static int m3_comp_slider_disabled_inactive_track_opacity = 2131165690;
	public static int m3_comp_slider_inactive_track_height = 2131165691;
	public static int m3_comp_slider_stop_indicator_size = 2131165692;
	public static int m3_comp_snackbar_container_elevation = 2131165693;
	public static int m3_comp_suggestion_chip_container_height = 2131165694;
	public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131165695;
	public static int m3_comp_suggestion_chip_flat_container_elevation = 2131165696;
	public static int m3_comp_suggestion_chip_flat_outline_width = 2131165697;
	public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131165698;
	/**
	 * The m3_comp_switch run, 2131165699 to 2131165711, places track_height and track_width
	 * (2131165707, 2131165708) between the selected_ and unselected_ state fields, since track
	 * sorts between selected and unselected.
	 */
	public static int m3_comp_switch_disabled_selected_handle_opacity = 2131165699;
	public static int m3_comp_switch_disabled_selected_icon_opacity = 2131165700;
	public static int m3_comp_switch_disabled_track_opacity = 2131165701;
	public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131165702;
	public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131165703;
	public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131165704;
	public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131165705;
	public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131165706;
	public static int m3_comp_switch_track_height = 2131165707;
	public static int m3_comp_switch_track_width = 2131165708;
	public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131165709;
	public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131165710;
	public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131165711;
	public static int m3_comp_text_button_focus_state_layer_opacity = 2131165712;
	public static int m3_comp_text_button_hover_state_layer_opacity = 2131165713;
	public static int m3_comp_text_button_pressed_state_layer_opacity = 2131165714;
	public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131165715;
	public static int m3_comp_time_picker_container_elevation = 2131165716;
	public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131165717;
	public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131165718;
	public static int m3_comp_time_picker_period_selector_outline_width = 2131165719;
	public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131165720;
	public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131165721;
	public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131165722;
	public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131165723;
	/**
	 * The m3_comp_top_app_bar container heights sort as large, medium, small (2131165724,
	 * 2131165725, 2131165727). small_container_elevation (2131165726) falls between the medium and
	 * small heights, and small_on_scroll_container_elevation closes the m3_comp_ fields at
	 * 2131165728.
	 */
	public static int m3_comp_top_app_bar_large_container_height = 2131165724;
	public static int m3_comp_top_app_bar_medium_container_height = 2131165725;
	public static int m3_comp_top_app_bar_small_container_elevation = 2131165726;
	public static int m3_comp_top_app_bar_small_container_height = 2131165727;
	public static int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131165728;
	/**
	 * m3_datepicker_elevation (2131165729) follows straight on from the m3_comp_ fields, and
	 * m3_divider_heavy_thickness follows at 2131165730. That field differs from
	 * m3_comp_divider_thickness (2131165563) and material_divider_thickness (2131165874): these
	 * are three distinct fields with similar names.
	 */
	public static int m3_datepicker_elevation = 2131165729;
	public static int m3_divider_heavy_thickness = 2131165730;
	public static int m3_extended_fab_bottom_padding = 2131165731;
	public static int m3_extended_fab_end_padding = 2131165732;
	public static int m3_extended_fab_icon_padding = 2131165733;
	public static int m3_extended_fab_min_height = 2131165734;
	public static int m3_extended_fab_start_padding = 2131165735;
	public static int m3_extended_fab_top_padding = 2131165736;
	public static int m3_fab_border_width = 2131165737;
	public static int m3_fab_corner_size = 2131165738;
	public static int m3_fab_translation_z_hovered_focused = 2131165739;
	public static int m3_fab_translation_z_pressed = 2131165740;
	public static int m3_large_fab_max_image_size = 2131165741;
	public static int m3_large_fab_size = 2131165742;
	public static int m3_large_text_vertical_offset_adjustment = 2131165743;
	public static int m3_menu_elevation = 2131165744;
	public static int m3_nav_badge_with_text_vertical_offset = 2131165745;
	public static int m3_navigation_drawer_layout_corner_size = 2131165746;
	public static int m3_navigation_item_active_indicator_label_padding = 2131165747;
	public static int m3_navigation_item_horizontal_padding = 2131165748;
	public static int m3_navigation_item_icon_padding = 2131165749;
	public static int m3_navigation_item_shape_inset_bottom = 2131165750;
	public static int m3_navigation_item_shape_inset_end = 2131165751;
	public static int m3_navigation_item_shape_inset_start = 2131165752;
	public static int m3_navigation_item_shape_inset_top = 2131165753;
	public static int m3_navigation_item_vertical_padding = 2131165754;
	public static int m3_navigation_menu_divider_horizontal_padding = 2131165755;
	public static int m3_navigation_menu_headline_horizontal_padding = 2131165756;
	public static int m3_navigation_rail_default_width = 2131165757;
	public static int m3_navigation_rail_elevation = 2131165758;
	public static int m3_navigation_rail_icon_size = 2131165759;
	public static int m3_navigation_rail_item_active_indicator_height = 2131165760;
	public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165761;
	public static int m3_navigation_rail_item_active_indicator_width = 2131165762;
	public static int m3_navigation_rail_item_min_height = 2131165763;
	public static int m3_navigation_rail_item_padding_bottom = 2131165764;
	public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131165765;
	public static int m3_navigation_rail_item_padding_top = 2131165766;
	public static int m3_navigation_rail_item_padding_top_with_large_font = 2131165767;
	public static int m3_navigation_rail_label_padding_horizontal = 2131165768;
	/**
	 * The five m3_ripple alpha fields (2131165769 to 2131165773) are separate from the
	 * mtrl_high_ripple_ and mtrl_low_ripple_ fields (2131166035 to 2131166042). Choosing one
	 * prefix over another selects a different entry.
	 */
	public static int m3_ripple_default_alpha = 2131165769;
	public static int m3_ripple_focused_alpha = 2131165770;
	public static int m3_ripple_hovered_alpha = 2131165771;
	public static int m3_ripple_pressed_alpha = 2131165772;
	public static int m3_ripple_selectable_pressed_alpha = 2131165773;
	public static int m3_searchbar_elevation = 2131165774;
	public static int m3_searchbar_height = 2131165775;
	public static int m3_searchbar_margin_horizontal = 2131165776;
	public static int m3_searchbar_margin_vertical = 2131165777;
	public static int m3_searchbar_outlined_stroke_width = 2131165778;
	public static int m3_searchbar_padding_start = 2131165779;
	public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131165780;
	public static int m3_searchbar_text_size = 2131165781;
	public static int m3_searchview_divider_size = 2131165782;
	public static int m3_searchview_elevation = 2131165783;
	public static int m3_searchview_height = 2131165784;
	public static int m3_side_sheet_margin_detached = 2131165785;
	public static int m3_side_sheet_modal_elevation = 2131165786;
	public static int m3_side_sheet_standard_elevation = 2131165787;
	public static int m3_side_sheet_width = 2131165788;
	public static int m3_simple_item_color_hovered_alpha = 2131165789;
	public static int m3_simple_item_color_selected_alpha = 2131165790;
	public static int m3_slider_thumb_elevation = 2131165791;
	public static int m3_small_fab_max_image_size = 2131165792;
	public static int m3_small_fab_size = 2131165793;
	public static int m3_snackbar_action_text_color_alpha = 2131165794;
	public static int m3_snackbar_margin = 2131165795;
	/**
	 * m3_sys_elevation_level0 through level5 run from 2131165796 to 2131165801. Within this run
	 * only, level n equals 2131165796 + n; for example, level3 is 2131165799. Any lookup built on
	 * that rule must be checked again if a field is inserted here.
	 */
	public static int m3_sys_elevation_level0 = 2131165796;
	public static int m3_sys_elevation_level1 = 2131165797;
	public static int m3_sys_elevation_level2 = 2131165798;
	public static int m3_sys_elevation_level3 = 2131165799;
	public static int m3_sys_elevation_level4 = 2131165800;
	public static int m3_sys_elevation_level5 = 2131165801;
	/**
	 * The m3_sys_motion_easing fields come in groups of four sorted x1, x2, y1, y2, one group per
	 * curve, with nine curves in name order. Curve k starts at 2131165802 + 4k; for example,
	 * linear is curve 5 and starts at 2131165822. legacy_accelerate (2131165810) comes before
	 * plain legacy (2131165814) because a sorts before c in control.
	 */
	public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165802;
	public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165803;
	public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165804;
	public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165805;
	public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165806;
	public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165807;
	public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165808;
	public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165809;
	public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165810;
	public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165811;
	public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165812;
	public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165813;
	public static int m3_sys_motion_easing_legacy_control_x1 = 2131165814;
	public static int m3_sys_motion_easing_legacy_control_x2 = 2131165815;
	public static int m3_sys_motion_easing_legacy_control_y1 = 2131165816;
	public static int m3_sys_motion_easing_legacy_control_y2 = 2131165817;
	public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165818;
	public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165819;
	public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165820;
	public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165821;
	public static int m3_sys_motion_easing_linear_control_x1 = 2131165822;
	public static int m3_sys_motion_easing_linear_control_x2 = 2131165823;
	public static int m3_sys_motion_easing_linear_control_y1 = 2131165824;
	public static int m3_sys_motion_easing_linear_control_y2 = 2131165825;
	public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165826;
	public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165827;
	public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165828;
	public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165829;
	public static int m3_sys_motion_easing_standard_control_x1 = 2131165830;
	public static int m3_sys_motion_easing_standard_control_x2 = 2131165831;
	public static int m3_sys_motion_easing_standard_control_y1 = 2131165832;
	public static int m3_sys_motion_easing_standard_control_y2 = 2131165833;
	public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165834;
	public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165835;
	public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165836;
	public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165837;
	/**
	 * The four m3_sys_state opacity fields (dragged, focus, hover, pressed; 2131165838 to
	 * 2131165841) are the last m3_sys_ entries. The two m3_timepicker fields follow at 2131165842
	 * and 2131165843.
	 */
	public static int m3_sys_state_dragged_state_layer_opacity = 2131165838;
	public static int m3_sys_state_focus_state_layer_opacity = 2131165839;
	public static int m3_sys_state_hover_state_layer_opacity = 2131165840;
	public static int m3_sys_state_pressed_state_layer_opacity = 2131165841;
	public static int m3_timepicker_display_stroke_width = 2131165842;
	public static int m3_timepicker_window_elevation = 2131165843;
	/**
	 * m3_toolbar_text_size_title, 2131165844, closes the m3_ run. The next field,
	 * material_bottom_sheet_max_width, is 2131165857, leaving a gap of twelve values assigned to
	 * no field.
	 */
	public static int m3_toolbar_text_size_title = 2131165844;
	/**
	 * The material_ run covers 2131165857 to 2131165893, 37 fields with no gap. The
	 * material_clock_ fields fill 2131165858 through 2131165871, with material_clock_size last
	 * because size sorts after period_toggle.
	 */
	public static int material_bottom_sheet_max_width = 2131165857;
	public static int material_clock_display_height = 2131165858;
	public static int material_clock_display_padding = 2131165859;
	public static int material_clock_display_width = 2131165860;
	public static int material_clock_face_margin_bottom = 2131165861;
	public static int material_clock_face_margin_top = 2131165862;
	public static int material_clock_hand_center_dot_radius = 2131165863;
	public static int material_clock_hand_padding = 2131165864;
	public static int material_clock_hand_stroke_width = 2131165865;
	public static int material_clock_number_text_size = 2131165866;
	public static int material_clock_period_toggle_height = 2131165867;
	public static int material_clock_period_toggle_horizontal_gap = 2131165868;
	public static int material_clock_period_toggle_vertical_gap = 2131165869;
	public static int material_clock_period_toggle_width = 2131165870;
	public static int material_clock_size = 2131165871;
	public static int material_cursor_inset = 2131165872;
	public static int material_cursor_width = 2131165873;
	public static int material_divider_thickness = 2131165874;
	/**
	 * material_emphasis_disabled (2131165875) comes right before
	 * material_emphasis_disabled_background (2131165876), because a name sorts before any longer
	 * name that begins with it.
	 */
	public static int material_emphasis_disabled = 2131165875;
	public static int material_emphasis_disabled_background = 2131165876;
	public static int material_emphasis_high_type = 2131165877;
	public static int material_emphasis_medium = 2131165878;
	/**
	 * The material_filled_edittext font_1_3 and font_2_0 padding fields sort by the digits in the
	 * name, 1_3 before 2_0, with bottom before top in each pair: 2131165879, 2131165880,
	 * 2131165881, 2131165882.
	 */
	public static int material_filled_edittext_font_1_3_padding_bottom = 2131165879;
	public static int material_filled_edittext_font_1_3_padding_top = 2131165880;
	public static int material_filled_edittext_font_2_0_padding_bottom = 2131165881;
	public static int material_filled_edittext_font_2_0_padding_top = 2131165882;
	public static int material_font_1_3_box_collapsed_padding_top = 2131165883;
	public static int material_font_2_0_box_collapsed_padding_top = 2131165884;
	public static int material_helper_text_default_padding_top = 2131165885;
	public static int material_helper_text_font_1_3_padding_horizontal = 2131165886;
	public static int material_helper_text_font_1_3_padding_top = 2131165887;
	public static int material_input_text_to_prefix_suffix_padding = 2131165888;
	public static int material_textinput_default_width = 2131165889;
	public static int material_textinput_max_width = 2131165890;
	public static int material_textinput_min_width = 2131165891;
	/**
	 * material_time_picker_minimum_screen_height and _width (2131165892, 2131165893) end the
	 * material_ run. The mtrl_ fields begin 26 values later, at 2131165919.
	 */
	public static int material_time_picker_minimum_screen_height = 2131165892;
	public static int material_time_picker_minimum_screen_width = 2131165893;
	/**
	 * The mtrl_ run is contiguous from 2131165919 to 2131166116, so it holds 2131166116 −
	 * 2131165919 + 1 = 198 fields. Many names repeat measures from the m3_ run under this prefix;
	 * for example, mtrl_btn_stroke_size (2131165956) and m3_btn_stroke_size (2131165521) are
	 * separate fields 435 apart.
	 */
	public static int mtrl_alert_dialog_background_inset_bottom = 2131165919;
	public static int mtrl_alert_dialog_background_inset_end = 2131165920;
	public static int mtrl_alert_dialog_background_inset_start = 2131165921;
	public static int mtrl_alert_dialog_background_inset_top = 2131165922;
	public static int mtrl_alert_dialog_picker_background_inset = 2131165923;
	public static int mtrl_badge_horizontal_edge_offset = 2131165924;
	public static int mtrl_badge_long_text_horizontal_padding = 2131165925;
	public static int mtrl_badge_size = 2131165926;
	public static int mtrl_badge_text_horizontal_edge_offset = 2131165927;
	public static int mtrl_badge_text_size = 2131165928;
	public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165929;
	public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165930;
	public static int mtrl_badge_with_text_size = 2131165931;
	/**
	 * mtrl_bottomappbar_fabOffsetEndMode (2131165932) sorts before
	 * mtrl_bottomappbar_fab_bottom_margin (2131165933) because capital O, code 79, is lower than
	 * the underscore, code 95. The order is case-sensitive by character code, which matters
	 * whenever these names are sorted or matched as strings.
	 */
	public static int mtrl_bottomappbar_fabOffsetEndMode = 2131165932;
	public static int mtrl_bottomappbar_fab_bottom_margin = 2131165933;
	public static int mtrl_bottomappbar_fab_cradle_margin = 2131165934;
	public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165935;
	public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165936;
	public static int mtrl_bottomappbar_height = 2131165937;
	/**
	 * The mtrl_btn fields run from 2131165938 to 2131165961 and include disabled_z, focused_z,
	 * hovered_z and pressed_z. Plain mtrl_btn_z ends the group at 2131165961 because z is compared
	 * at the first letter after btn_ and is the highest lowercase letter.
	 */
	public static int mtrl_btn_corner_radius = 2131165938;
	public static int mtrl_btn_dialog_btn_min_width = 2131165939;
	public static int mtrl_btn_disabled_elevation = 2131165940;
	public static int mtrl_btn_disabled_z = 2131165941;
	public static int mtrl_btn_elevation = 2131165942;
	public static int mtrl_btn_focused_z = 2131165943;
	public static int mtrl_btn_hovered_z = 2131165944;
	public static int mtrl_btn_icon_btn_padding_left = 2131165945;
	public static int mtrl_btn_icon_padding = 2131165946;
	public static int mtrl_btn_inset = 2131165947;
	public static int mtrl_btn_letter_spacing = 2131165948;
	public static int mtrl_btn_max_width = 2131165949;
	public static int mtrl_btn_padding_bottom = 2131165950;
	public static int mtrl_btn_padding_left = 2131165951;
	public static int mtrl_btn_padding_right = 2131165952;
	public static int mtrl_btn_padding_top = 2131165953;
	public static int mtrl_btn_pressed_z = 2131165954;
	public static int mtrl_btn_snackbar_margin_horizontal = 2131165955;
	public static int mtrl_btn_stroke_size = 2131165956;
	public static int mtrl_btn_text_btn_icon_padding = 2131165957;
	public static int mtrl_btn_text_btn_padding_left = 2131165958;
	public static int mtrl_btn_text_btn_padding_right = 2131165959;
	public static int mtrl_btn_text_size = 2131165960;
	public static int mtrl_btn_z = 2131165961;
	/**
	 * The mtrl_calendar fields span 2131165962 to 2131166003, 42 in all. A name ending in
	 * _fullscreen sorts right after its base name; for example, mtrl_calendar_header_height is
	 * 2131165978 and mtrl_calendar_header_height_fullscreen is 2131165979.
	 */
	public static int mtrl_calendar_action_confirm_button_min_width = 2131165962;
	public static int mtrl_calendar_action_height = 2131165963;
	public static int mtrl_calendar_action_padding = 2131165964;
	public static int mtrl_calendar_bottom_padding = 2131165965;
	public static int mtrl_calendar_content_padding = 2131165966;
	public static int mtrl_calendar_day_corner = 2131165967;
	public static int mtrl_calendar_day_height = 2131165968;
	public static int mtrl_calendar_day_horizontal_padding = 2131165969;
	public static int mtrl_calendar_day_today_stroke = 2131165970;
	public static int mtrl_calendar_day_vertical_padding = 2131165971;
	public static int mtrl_calendar_day_width = 2131165972;
	public static int mtrl_calendar_days_of_week_height = 2131165973;
	public static int mtrl_calendar_dialog_background_inset = 2131165974;
	public static int mtrl_calendar_header_content_padding = 2131165975;
	public static int mtrl_calendar_header_content_padding_fullscreen = 2131165976;
	public static int mtrl_calendar_header_divider_thickness = 2131165977;
	public static int mtrl_calendar_header_height = 2131165978;
	public static int mtrl_calendar_header_height_fullscreen = 2131165979;
	public static int mtrl_calendar_header_selection_line_height = 2131165980;
	public static int mtrl_calendar_header_text_padding = 2131165981;
	public static int mtrl_calendar_header_toggle_margin_bottom = 2131165982;
	public static int mtrl_calendar_header_toggle_margin_top = 2131165983;
	public static int mtrl_calendar_landscape_header_width = 2131165984;
	public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165985;
	public static int mtrl_calendar_month_horizontal_padding = 2131165986;
	public static int mtrl_calendar_month_vertical_padding = 2131165987;
	public static int mtrl_calendar_navigation_bottom_padding = 2131165988;
	public static int mtrl_calendar_navigation_height = 2131165989;
	public static int mtrl_calendar_navigation_top_padding = 2131165990;
	public static int mtrl_calendar_pre_l_text_clip_padding = 2131165991;
	public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165992;
	public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131165993;
	public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165994;
	public static int mtrl_calendar_selection_text_baseline_to_top = 2131165995;
	public static int mtrl_calendar_text_input_padding_top = 2131165996;
	public static int mtrl_calendar_title_baseline_to_top = 2131165997;
	public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165998;
	public static int mtrl_calendar_year_corner = 2131165999;
	public static int mtrl_calendar_year_height = 2131166000;
	public static int mtrl_calendar_year_horizontal_padding = 2131166001;
	public static int mtrl_calendar_year_vertical_padding = 2131166002;
	public static int mtrl_calendar_year_width = 2131166003;
	/**
	 * The mtrl_card_ fields (2131166004 to 2131166009) run on into the mtrl_chip_ fields
	 * (2131166010, 2131166011) without a break. mtrl_card_dragged_z is 2131166007 while
	 * m3_card_dragged_z is 2131165529, so the prefix decides the value.
	 */
	public static int mtrl_card_checked_icon_margin = 2131166004;
	public static int mtrl_card_checked_icon_size = 2131166005;
	public static int mtrl_card_corner_radius = 2131166006;
	public static int mtrl_card_dragged_z = 2131166007;
	public static int mtrl_card_elevation = 2131166008;
	public static int mtrl_card_spacing = 2131166009;
	public static int mtrl_chip_pressed_translation_z = 2131166010;
	public static int mtrl_chip_text_size = 2131166011;
	public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166012;
	public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166013;
	public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166014;
	/**
	 * Each mtrl_extended_fab padding field with an _icon suffix sits right after its plain
	 * version: end_padding is 2131166019 and end_padding_icon 2131166020; start_padding is
	 * 2131166025 and start_padding_icon 2131166026.
	 */
	public static int mtrl_extended_fab_bottom_padding = 2131166015;
	public static int mtrl_extended_fab_disabled_elevation = 2131166016;
	public static int mtrl_extended_fab_disabled_translation_z = 2131166017;
	public static int mtrl_extended_fab_elevation = 2131166018;
	public static int mtrl_extended_fab_end_padding = 2131166019;
	public static int mtrl_extended_fab_end_padding_icon = 2131166020;
	public static int mtrl_extended_fab_icon_size = 2131166021;
	public static int mtrl_extended_fab_icon_text_spacing = 2131166022;
	public static int mtrl_extended_fab_min_height = 2131166023;
	public static int mtrl_extended_fab_min_width = 2131166024;
	public static int mtrl_extended_fab_start_padding = 2131166025;
	public static int mtrl_extended_fab_start_padding_icon = 2131166026;
	public static int mtrl_extended_fab_top_padding = 2131166027;
	public static int mtrl_extended_fab_translation_z_base = 2131166028;
	public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166029;
	public static int mtrl_extended_fab_translation_z_pressed = 2131166030;
	public static int mtrl_fab_elevation = 2131166031;
	public static int mtrl_fab_min_touch_target = 2131166032;
	public static int mtrl_fab_translation_z_hovered_focused = 2131166033;
	public static int mtrl_fab_translation_z_pressed = 2131166034;
	/**
	 * mtrl_high_ripple and mtrl_low_ripple each hold four states in the order default, focused,
	 * hovered, pressed. The low field for a state is four above the high one; for example, the
	 * focused fields are 2131166036 and 2131166040.
	 */
	public static int mtrl_high_ripple_default_alpha = 2131166035;
	public static int mtrl_high_ripple_focused_alpha = 2131166036;
	public static int mtrl_high_ripple_hovered_alpha = 2131166037;
	public static int mtrl_high_ripple_pressed_alpha = 2131166038;
	public static int mtrl_low_ripple_default_alpha = 2131166039;
	public static int mtrl_low_ripple_focused_alpha = 2131166040;
	public static int mtrl_low_ripple_hovered_alpha = 2131166041;
	public static int mtrl_low_ripple_pressed_alpha = 2131166042;
	/**
	 * mtrl_min_touch_target_size (2131166043) is a different field from mtrl_fab_min_touch_target
	 * (2131166032), eleven below it, though the names share most of their words.
	 */
	public static int mtrl_min_touch_target_size = 2131166043;
	public static int mtrl_navigation_bar_item_default_icon_size = 2131166044;
	public static int mtrl_navigation_bar_item_default_margin = 2131166045;
	public static int mtrl_navigation_elevation = 2131166046;
	public static int mtrl_navigation_item_horizontal_padding = 2131166047;
	public static int mtrl_navigation_item_icon_padding = 2131166048;
	public static int mtrl_navigation_item_icon_size = 2131166049;
	public static int mtrl_navigation_item_shape_horizontal_margin = 2131166050;
	public static int mtrl_navigation_item_shape_vertical_margin = 2131166051;
	/**
	 * The mtrl_navigation_rail fields run from 2131166052 to 2131166060. compact_width
	 * (2131166053) and default_width (2131166054) are adjacent, and
	 * m3_navigation_rail_default_width (2131165757) is a separate field.
	 */
	public static int mtrl_navigation_rail_active_text_size = 2131166052;
	public static int mtrl_navigation_rail_compact_width = 2131166053;
	public static int mtrl_navigation_rail_default_width = 2131166054;
	public static int mtrl_navigation_rail_elevation = 2131166055;
	public static int mtrl_navigation_rail_icon_margin = 2131166056;
	public static int mtrl_navigation_rail_icon_size = 2131166057;
	public static int mtrl_navigation_rail_margin = 2131166058;
	public static int mtrl_navigation_rail_text_bottom_margin = 2131166059;
	public static int mtrl_navigation_rail_text_size = 2131166060;
	/**
	 * mtrl_progress_circular_inset and mtrl_progress_circular_size each have a plain field
	 * followed by extra_small, medium and small variants, so neither set is in size order. For
	 * example, mtrl_progress_circular_size is 2131166066 and mtrl_progress_circular_size_small is
	 * 2131166069.
	 */
	public static int mtrl_progress_circular_inset = 2131166061;
	public static int mtrl_progress_circular_inset_extra_small = 2131166062;
	public static int mtrl_progress_circular_inset_medium = 2131166063;
	public static int mtrl_progress_circular_inset_small = 2131166064;
	public static int mtrl_progress_circular_radius = 2131166065;
	public static int mtrl_progress_circular_size = 2131166066;
	public static int mtrl_progress_circular_size_extra_small = 2131166067;
	public static int mtrl_progress_circular_size_medium = 2131166068;
	public static int mtrl_progress_circular_size_small = 2131166069;
	public static int mtrl_progress_circular_track_thickness_extra_small = 2131166070;
	public static int mtrl_progress_circular_track_thickness_medium = 2131166071;
	public static int mtrl_progress_circular_track_thickness_small = 2131166072;
	public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131166073;
	public static int mtrl_progress_track_thickness = 2131166074;
	/**
	 * The mtrl_shape_corner_size fields sort as large, medium, small (2131166075 to 2131166077),
	 * the reverse of the order their names describe.
	 */
	public static int mtrl_shape_corner_size_large_component = 2131166075;
	public static int mtrl_shape_corner_size_medium_component = 2131166076;
	public static int mtrl_shape_corner_size_small_component = 2131166077;
	/**
	 * The mtrl_slider fields, 2131166078 to 2131166088, are distinct from the m3_comp_slider
	 * fields even where the measure sounds alike. For example, m3_slider_thumb_elevation is
	 * 2131165791 and mtrl_slider_thumb_elevation is 2131166082.
	 */
	public static int mtrl_slider_halo_radius = 2131166078;
	public static int mtrl_slider_label_padding = 2131166079;
	public static int mtrl_slider_label_radius = 2131166080;
	public static int mtrl_slider_label_square_side = 2131166081;
	public static int mtrl_slider_thumb_elevation = 2131166082;
	public static int mtrl_slider_thumb_radius = 2131166083;
	public static int mtrl_slider_tick_min_spacing = 2131166084;
	public static int mtrl_slider_tick_radius = 2131166085;
	public static int mtrl_slider_track_height = 2131166086;
	public static int mtrl_slider_track_side_padding = 2131166087;
	public static int mtrl_slider_widget_height = 2131166088;
	/**
	 * Three snackbar action alpha fields exist under different prefixes: design_ (2131165358), m3_
	 * (2131165794) and mtrl_ (2131166089). Choosing among them picks a different entry, not a
	 * different scale.
	 */
	public static int mtrl_snackbar_action_text_color_alpha = 2131166089;
	public static int mtrl_snackbar_background_corner_radius = 2131166090;
	public static int mtrl_snackbar_background_overlay_color_alpha = 2131166091;
	public static int mtrl_snackbar_margin = 2131166092;
	public static int mtrl_snackbar_message_margin_horizontal = 2131166093;
	public static int mtrl_snackbar_padding_horizontal = 2131166094;
	public static int mtrl_switch_text_padding = 2131166095;
	public static int mtrl_switch_thumb_elevation = 2131166096;
	public static int mtrl_switch_thumb_icon_size = 2131166097;
	public static int mtrl_switch_thumb_size = 2131166098;
	public static int mtrl_switch_track_height = 2131166099;
	public static int mtrl_switch_track_width = 2131166100;
	/**
	 * mtrl_textinput_box_stroke_width_default and _focused are adjacent (2131166104, 2131166105).
	 * m3_comp_outlined_text_field_focus_outline_width (2131165644) and
	 * m3_comp_outlined_text_field_outline_width (2131165645) are adjacent in the opposite sense,
	 * focus first, because focus sorts before outline.
	 */
	public static int mtrl_textinput_box_corner_radius_medium = 2131166101;
	public static int mtrl_textinput_box_corner_radius_small = 2131166102;
	public static int mtrl_textinput_box_label_cutout_padding = 2131166103;
	public static int mtrl_textinput_box_stroke_width_default = 2131166104;
	public static int mtrl_textinput_box_stroke_width_focused = 2131166105;
	public static int mtrl_textinput_counter_margin_start = 2131166106;
	public static int mtrl_textinput_end_icon_margin_start = 2131166107;
	public static int mtrl_textinput_outline_box_expanded_padding = 2131166108;
	public static int mtrl_textinput_start_icon_margin_end = 2131166109;
	public static int mtrl_toolbar_default_height = 2131166110;
	/**
	 * The mtrl_tooltip names use capital letters after the last underscore (arrowSize, cornerSize,
	 * minHeight, minWidth). A lookup by name must match that case exactly, since Java field names
	 * are case-sensitive.
	 */
	public static int mtrl_tooltip_arrowSize = 2131166111;
	public static int mtrl_tooltip_cornerSize = 2131166112;
	public static int mtrl_tooltip_minHeight = 2131166113;
	public static int mtrl_tooltip_minWidth = 2131166114;
	public static int mtrl_tooltip_padding = 2131166115;
	/**
	 * mtrl_transition_shared_axis_slide_distance (2131166116) ends the mtrl_ run;
	 * padding_view_width follows 36 values later.
	 */
	public static int mtrl_transition_shared_axis_slide_distance = 2131166116;
	/**
	 * padding_view_width (2131166152) sorts between the mtrl_ and sesl_ fields because p falls
	 * between m and s. The next field, sesl_appbar_button_max_width, is 56 values higher at
	 * 2131166208.
	 */
	public static int padding_view_width = 2131166152;
	/**
	 * The sesl_appbar run covers 2131166208 to 2131166236, 29 fields. sesl_appbar_button_max_width
	 * and its _multi variant are adjacent (2131166208, 2131166209), as are the extended title text
	 * size and its _with_subtitle variant (2131166218, 2131166219).
	 */
	public static int sesl_appbar_button_max_width = 2131166208;
	public static int sesl_appbar_button_max_width_multi = 2131166209;
	public static int sesl_appbar_button_round = 2131166210;
	public static int sesl_appbar_button_side_margin = 2131166211;
	public static int sesl_appbar_button_text_size = 2131166212;
	public static int sesl_appbar_elevation = 2131166213;
	public static int sesl_appbar_extended_subtitle_text_size = 2131166214;
	public static int sesl_appbar_extended_title_and_subtitle_padding = 2131166215;
	public static int sesl_appbar_extended_title_extra_line_space = 2131166216;
	public static int sesl_appbar_extended_title_padding = 2131166217;
	public static int sesl_appbar_extended_title_text_size = 2131166218;
	public static int sesl_appbar_extended_title_text_size_with_subtitle = 2131166219;
	public static int sesl_appbar_extended_title_text_view_height = 2131166220;
	/**
	 * sesl_appbar_height_proportion (2131166221), like every field with proportion, rate or alpha
	 * in its name, holds a value above two billion. Arithmetic on the field itself overflows an
	 * int: 2 × 2131166221 = 4262332442, which exceeds 2147483647.
	 */
	public static int sesl_appbar_height_proportion = 2131166221;
	public static int sesl_appbar_suggest_button_border = 2131166222;
	public static int sesl_appbar_suggest_button_top_margin = 2131166223;
	public static int sesl_appbar_suggest_close_button_size = 2131166224;
	public static int sesl_appbar_suggest_close_button_vertical = 2131166225;
	public static int sesl_appbar_suggest_title_text_size = 2131166226;
	public static int sesl_appbar_viewpager_bottom_layout_height = 2131166227;
	public static int sesl_appbar_viewpager_close_icon_end_margin = 2131166228;
	public static int sesl_appbar_viewpager_close_icon_top_margin = 2131166229;
	public static int sesl_appbar_viewpager_item_margin_bottom = 2131166230;
	public static int sesl_appbar_viewpager_item_margin_horizontal = 2131166231;
	public static int sesl_appbar_viewpager_item_margin_top = 2131166232;
	public static int sesl_appbar_viewpager_item_margin_vertical_for_light_effect = 2131166233;
	public static int sesl_appbar_viewpager_margin_horizontal = 2131166234;
	public static int sesl_appbar_viewpager_margin_top = 2131166235;
	public static int sesl_appbar_viewpager_round = 2131166236;
	/**
	 * The sesl_bottom_navigation run covers 2131166243 to 2131166269, 27 fields, starting seven
	 * above sesl_appbar_viewpager_round. The N_badge fields come first because capital N, code 78,
	 * sorts before every lowercase letter.
	 */
	public static int sesl_bottom_navigation_N_badge_start_margin = 2131166243;
	public static int sesl_bottom_navigation_N_badge_top_margin = 2131166244;
	public static int sesl_bottom_navigation_active_item_max_width = 2131166245;
	public static int sesl_bottom_navigation_active_item_min_width = 2131166246;
	public static int sesl_bottom_navigation_baseline_margin_top = 2131166247;
	/**
	 * sesl_bottom_navigation_disabled_color_alpha (2131166248) and
	 * sesl_navigation_bar_disabled_color_alpha (2131166654) share a suffix but are 406 apart.
	 * Changing one leaves the other untouched.
	 */
	public static int sesl_bottom_navigation_disabled_color_alpha = 2131166248;
	public static int sesl_bottom_navigation_dot_badge_size = 2131166249;
	public static int sesl_bottom_navigation_elevation = 2131166250;
	public static int sesl_bottom_navigation_icon_inset = 2131166251;
	/**
	 * The icon-mode and text-mode fields are split across the run:
	 * sesl_bottom_navigation_icon_mode_height is 2131166252 and
	 * sesl_bottom_navigation_text_mode_height is 2131166266, fourteen apart, with the item, label,
	 * margin and shadow fields sorted between them.
	 */
	public static int sesl_bottom_navigation_icon_mode_height = 2131166252;
	public static int sesl_bottom_navigation_icon_mode_min_padding_horizontal = 2131166253;
	public static int sesl_bottom_navigation_icon_mode_padding_horizontal = 2131166254;
	public static int sesl_bottom_navigation_icon_mode_text_size = 2131166255;
	public static int sesl_bottom_navigation_icon_size = 2131166256;
	public static int sesl_bottom_navigation_item_max_width = 2131166257;
	public static int sesl_bottom_navigation_item_min_width = 2131166258;
	public static int sesl_bottom_navigation_label_padding_bottom = 2131166259;
	public static int sesl_bottom_navigation_label_padding_horizontal = 2131166260;
	public static int sesl_bottom_navigation_label_padding_vertical = 2131166261;
	public static int sesl_bottom_navigation_margin = 2131166262;
	public static int sesl_bottom_navigation_shadow_height = 2131166263;
	public static int sesl_bottom_navigation_show_button_shapes_inset_vertical = 2131166264;
	public static int sesl_bottom_navigation_show_button_shapes_padding_horizontal = 2131166265;
	public static int sesl_bottom_navigation_text_mode_height = 2131166266;
	public static int sesl_bottom_navigation_text_mode_padding_horizontal = 2131166267;
	public static int sesl_bottom_navigation_text_mode_text_size = 2131166268;
	public static int sesl_bottom_navigation_width_proportion = 2131166269;
	/**
	 * sesl_config_prefSnackWidth (2131166284) stands alone, 15 above
	 * sesl_bottom_navigation_width_proportion and 41 below
	 * sesl_design_snackbar_action_margin_bottom. Its capital S and W must be matched exactly in
	 * any lookup by name.
	 */
	public static int sesl_config_prefSnackWidth = 2131166284;
	/**
	 * The sesl_design_snackbar run covers 2131166325 to 2131166342, 18 fields. Its suggest_ fields
	 * (2131166333 to 2131166338) sort between the layout_ and text_ fields, and
	 * layout_padding_bottom and layout_sip_padding_bottom are adjacent (2131166331, 2131166332).
	 */
	public static int sesl_design_snackbar_action_margin_bottom = 2131166325;
	public static int sesl_design_snackbar_action_margin_end = 2131166326;
	public static int sesl_design_snackbar_action_padding_left = 2131166327;
	public static int sesl_design_snackbar_action_padding_right = 2131166328;
	public static int sesl_design_snackbar_action_padding_top = 2131166329;
	public static int sesl_design_snackbar_action_text_size = 2131166330;
	public static int sesl_design_snackbar_layout_padding_bottom = 2131166331;
	public static int sesl_design_snackbar_layout_sip_padding_bottom = 2131166332;
	public static int sesl_design_snackbar_suggest_action_padding_horizontal = 2131166333;
	public static int sesl_design_snackbar_suggest_action_text_size = 2131166334;
	public static int sesl_design_snackbar_suggest_background_radius = 2131166335;
	public static int sesl_design_snackbar_suggest_button_height = 2131166336;
	public static int sesl_design_snackbar_suggest_text_size = 2131166337;
	public static int sesl_design_snackbar_suggest_transition_height = 2131166338;
	public static int sesl_design_snackbar_text_padding_bottom = 2131166339;
	public static int sesl_design_snackbar_text_padding_left = 2131166340;
	public static int sesl_design_snackbar_text_padding_right = 2131166341;
	public static int sesl_design_snackbar_text_padding_top = 2131166342;
	/**
	 * sesl_extended_appbar_bottom_padding (2131166398) is a lone field, 56 above the end of the
	 * snackbar run and 10 below sesl_floating_max_content_width. It is not part of the sesl_appbar
	 * run despite the shared word, because extended sorts after design.
	 */
	public static int sesl_extended_appbar_bottom_padding = 2131166398;
	/**
	 * The sesl_floating run covers 2131166408 to 2131166442, 35 fields with no gap. Its pane
	 * fields group by mode as bottom_mode, floating_mode and side_mode, each with its own bounds;
	 * for example, side_mode_min_width is 2131166440 and side_mode_most_min_width is 2131166441.
	 */
	public static int sesl_floating_max_content_width = 2131166408;
	public static int sesl_floating_pane_background_corner_radius = 2131166409;
	public static int sesl_floating_pane_bottom_mode_default_height = 2131166410;
	public static int sesl_floating_pane_bottom_mode_max_height_top_padding = 2131166411;
	public static int sesl_floating_pane_bottom_mode_minimize_default_height = 2131166412;
	public static int sesl_floating_pane_bottom_mode_most_min_height = 2131166413;
	public static int sesl_floating_pane_drag_handler_button_icon_viewport_size = 2131166414;
	public static int sesl_floating_pane_drag_handler_height = 2131166415;
	public static int sesl_floating_pane_drag_handler_menu_button_icon_size = 2131166416;
	public static int sesl_floating_pane_drag_handler_width = 2131166417;
	public static int sesl_floating_pane_elevation = 2131166418;
	public static int sesl_floating_pane_floating_mode_default_height = 2131166419;
	public static int sesl_floating_pane_floating_mode_default_width = 2131166420;
	public static int sesl_floating_pane_floating_mode_max_width = 2131166421;
	public static int sesl_floating_pane_floating_mode_min_height = 2131166422;
	public static int sesl_floating_pane_floating_mode_min_width = 2131166423;
	public static int sesl_floating_pane_floating_mode_minimize_default_height = 2131166424;
	public static int sesl_floating_pane_menu_container_background_corner_radius = 2131166425;
	public static int sesl_floating_pane_menu_container_elevation = 2131166426;
	public static int sesl_floating_pane_menu_container_horizontal_padding = 2131166427;
	public static int sesl_floating_pane_menu_icon_disabled_color_alpha = 2131166428;
	public static int sesl_floating_pane_menu_icon_padding = 2131166429;
	public static int sesl_floating_pane_minimize_default_width = 2131166430;
	public static int sesl_floating_pane_minimized_background_corner_radius = 2131166431;
	public static int sesl_floating_pane_minimized_size = 2131166432;
	/**
	 * The mode_change fields bottom_threshold (2131166433), bottom_to_floating_bottom_margin
	 * (2131166434) and side_threshold (2131166435) are consecutive. bottom_threshold comes first
	 * because the h in threshold sorts before the o in to.
	 */
	public static int sesl_floating_pane_mode_change_bottom_threshold = 2131166433;
	public static int sesl_floating_pane_mode_change_bottom_to_floating_bottom_margin = 2131166434;
	public static int sesl_floating_pane_mode_change_side_threshold = 2131166435;
	public static int sesl_floating_pane_pre_docking_effect_padding = 2131166436;
	public static int sesl_floating_pane_resize_background_stroke_width = 2131166437;
	public static int sesl_floating_pane_side_mode_default_width = 2131166438;
	public static int sesl_floating_pane_side_mode_max_width = 2131166439;
	public static int sesl_floating_pane_side_mode_min_width = 2131166440;
	public static int sesl_floating_pane_side_mode_most_min_width = 2131166441;
	public static int sesl_floating_pane_untouchable_area_padding = 2131166442;
	/**
	 * The sesl_navigation_bar run starts at 2131166649, which is 207 above
	 * sesl_floating_pane_untouchable_area_padding, the largest jump between neighbouring fields in
	 * the class. It ends at 2131166677, repeats every sesl_bottom_navigation suffix, and adds
	 * num_badge_size.
	 */
	public static int sesl_navigation_bar_N_badge_start_margin = 2131166649;
	public static int sesl_navigation_bar_N_badge_top_margin = 2131166650;
	public static int sesl_navigation_bar_active_item_max_width = 2131166651;
	public static int sesl_navigation_bar_active_item_min_width = 2131166652;
	public static int sesl_navigation_bar_baseline_margin_top = 2131166653;
	public static int sesl_navigation_bar_disabled_color_alpha = 2131166654;
	public static int sesl_navigation_bar_dot_badge_size = 2131166655;
	public static int sesl_navigation_bar_elevation = 2131166656;
	/**
	 * sesl_navigation_bar_elevation is 2131166656 but sesl_navigation_bar_icon_inset is
	 * 2131166658, the one break inside this run. Counting positions from 2131166649 gives the
	 * right value up to elevation and a value one too low after it; for example, icon_inset is at
	 * position 8 but equals 2131166649 + 9.
	 */
	public static int sesl_navigation_bar_icon_inset = 2131166658;
	public static int sesl_navigation_bar_icon_mode_height = 2131166659;
	public static int sesl_navigation_bar_icon_mode_min_padding_horizontal = 2131166660;
	public static int sesl_navigation_bar_icon_mode_padding_horizontal = 2131166661;
	public static int sesl_navigation_bar_icon_mode_text_size = 2131166662;
	public static int sesl_navigation_bar_icon_size = 2131166663;
	public static int sesl_navigation_bar_item_max_width = 2131166664;
	public static int sesl_navigation_bar_item_min_width = 2131166665;
	public static int sesl_navigation_bar_label_padding_bottom = 2131166666;
	public static int sesl_navigation_bar_label_padding_horizontal = 2131166667;
	public static int sesl_navigation_bar_label_padding_vertical = 2131166668;
	public static int sesl_navigation_bar_margin = 2131166669;
	/**
	 * sesl_navigation_bar_num_badge_size (2131166670) has no sesl_bottom_navigation twin. The
	 * distance to a twin is 406 up to elevation, 407 from icon_inset to margin, and 408 from
	 * shadow_height on, as in 2131166671 − 2131166263 = 408.
	 */
	public static int sesl_navigation_bar_num_badge_size = 2131166670;
	public static int sesl_navigation_bar_shadow_height = 2131166671;
	public static int sesl_navigation_bar_show_button_shapes_inset_vertical = 2131166672;
	public static int sesl_navigation_bar_show_button_shapes_padding_horizontal = 2131166673;
	public static int sesl_navigation_bar_text_mode_height = 2131166674;
	public static int sesl_navigation_bar_text_mode_padding_horizontal = 2131166675;
	public static int sesl_navigation_bar_text_mode_text_size = 2131166676;
	public static int sesl_navigation_bar_width_proportion = 2131166677;
	/**
	 * sesl_resize_touch_area_size (2131166730) stands alone, 53 above
	 * sesl_navigation_bar_width_proportion and 86 below sesl_tab_badge_dot_size.
	 */
	public static int sesl_resize_touch_area_size = 2131166730;
	/**
	 * The final run, sesl_tab and sesl_tablayout, is contiguous from 2131166816 to 2131166839, 24
	 * fields. The sesl_tab_ names sort before the sesl_tablayout_ names because the underscore,
	 * code 95, is lower than l, code 108.
	 */
	public static int sesl_tab_badge_dot_size = 2131166816;
	public static int sesl_tab_badge_number_height = 2131166817;
	public static int sesl_tab_badge_number_min_width = 2131166818;
	public static int sesl_tab_badge_number_text_size = 2131166819;
	public static int sesl_tab_badge_offset_y = 2131166820;
	public static int sesl_tab_icon_size = 2131166821;
	public static int sesl_tab_max_width = 2131166822;
	public static int sesl_tab_min_side_space = 2131166823;
	public static int sesl_tab_scrollable_min_width = 2131166824;
	public static int sesl_tab_sub_text_size = 2131166825;
	public static int sesl_tab_text_size = 2131166826;
	public static int sesl_tab_text_size_2line = 2131166827;
	public static int sesl_tablayout_over_screen_max_width_rate = 2131166828;
	public static int sesl_tablayout_subtab_dot_badge_offset_x = 2131166829;
	public static int sesl_tablayout_subtab_dot_badge_with_icon_offset = 2131166830;
	/**
	 * sesl_tablayout_subtab_indicator_2nd_height (2131166831) sorts before
	 * sesl_tablayout_subtab_indicator_height (2131166832) because the digit 2, code 50, is lower
	 * than the letter h, code 104.
	 */
	public static int sesl_tablayout_subtab_indicator_2nd_height = 2131166831;
	public static int sesl_tablayout_subtab_indicator_height = 2131166832;
	public static int sesl_tablayout_subtab_indicator_radius = 2131166833;
	public static int sesl_tablayout_subtab_indicator_stroke_width = 2131166834;
	public static int sesl_tablayout_subtab_n_badge_xoffset = 2131166835;
	public static int sesl_tablayout_subtab_side_space = 2131166836;
	public static int sesl_tablayout_subtab_subtext_indicator_radius = 2131166837;
	public static int sesl_tablayout_title_hightlight_padding_bottom = 2131166838;
	/**
	 * sesl_tablayout_title_hightlight_padding_horizontal, 2131166839, is the highest value in the
	 * class. It is 16316808 below Integer.MAX_VALUE (2147483647), so adding more than 16316808 to
	 * it overflows to a negative int.
	 */
	public static int sesl_tablayout_title_hightlight_padding_horizontal = 2131166839;
}
