/*
 * Maps readable colour names to resource numbers, so other code can name a colour through a static
 * field instead of writing a raw integer. Every member is a public static int with an initialiser,
 * and all but one are literals. The first read of any field initialises the class, and every
 * initialiser then runs in textual order, top to bottom. Because the fields are not final, they
 * are not compile-time constants: readers fetch the current value at run time instead of having it
 * inlined, and no field can serve as a switch case label. Any code can reassign a field, and every
 * later reader in the process then sees the new number.
 */
package app.resources;

/**
 * The class is abstract, so `new ColorResources()` does not compile, and it declares no instance
 * state. Each member is therefore reached as `ColorResources.name`. A subclass would inherit
 * access to the same static slots rather than receive copies, so a write through either name
 * changes the single shared value.
 */
public abstract class ColorResources {
    /**
     * From here down, the literals rise strictly with each line, from 2131099651 to 2131101273 at
     * the bottom, so no two literal fields hold the same number. The order also follows the field
     * names alphabetically, which makes the table easy to scan when checking a newly placed entry
     * against its neighbours.
     */
    public static int about_earbuds_title_color = 2131099651;
    public static int about_galaxy_wearable_button_text = 2131099652;
    public static int about_galaxy_wearable_gray_button_background = 2131099653;
    public static int about_galaxy_wearable_gray_button_text = 2131099654;
    public static int about_galaxy_wearable_permission_item_title_color = 2131099655;
    public static int about_galaxy_wearable_recycler_view_scrollbar_color = 2131099656;
    public static int about_galaxy_wearable_text_view_title_color = 2131099657;
    public static int about_gw_update_state_color = 2131099658;
    /**
     * The literals are not contiguous: about_gw_update_state_color ends at 2131099658 and this
     * field starts at 2131099663, a jump of five. One field's number therefore cannot be derived
     * from another's by adding a fixed offset; each must be read from its own field.
     */
    public static int back_ground_equalize_color = 2131099663;
    public static int background_blur_color = 2131099664;
    public static int background_transparent_color = 2131099669;
    public static int bar_background_color = 2131099670;
    public static int basic_background_color = 2131099671;
    /**
     * Each themed variant here and on the next line holds its own number (2131099672 and
     * 2131099673), and the base field above holds 2131099671. Picking a variant therefore means
     * reading a different field, not altering one value.
     */
    public static int basic_background_color_ui6x = 2131099672;
    public static int basic_background_color_ui7x = 2131099673;
    public static int basic_background_title_color = 2131099674;
    public static int basic_divider_color = 2131099675;
    public static int basic_ripple_color = 2131099676;
    public static int basic_title_main_text_color = 2131099677;
    public static int basic_title_sub_text_color = 2131099678;
    public static int basic_title_widget_text_color = 2131099679;
    public static int basic_vertical_divider_color = 2131099680;
    public static int bg_tips_thumbnail = 2131099681;
    public static int brightness_icon_color = 2131099683;
    public static int card_daynight_dark_ripple_effect = 2131099690;
    public static int cardview_background_color = 2131099691;
    /**
     * This camel-case name sits among snake_case names without breaking the ascending order. In
     * character order 'A' (65) comes before '_' (95), so colorAccent (2131099696) correctly
     * precedes color_active_noise_control_end (2131099699).
     */
    public static int colorAccent = 2131099696;
    public static int colorPrimary = 2131099697;
    public static int colorPrimaryDark = 2131099698;
    /**
     * The end and start pair are numbered 2131099699 and 2131099700, so end comes first here even
     * though it would come second in use. The numbers follow the alphabetical order of the names,
     * not any order in which the two colours are applied.
     */
    public static int color_active_noise_control_end = 2131099699;
    public static int color_active_noise_control_start = 2131099700;
    public static int color_backgound_band = 2131099701;
    public static int color_background = 2131099702;
    public static int color_background_setup_wizard = 2131099703;
    public static int color_battery_background = 2131099704;
    public static int color_battery_icon = 2131099705;
    public static int color_battery_progress = 2131099706;
    public static int color_battery_text = 2131099707;
    public static int color_battery_text_low = 2131099708;
    /**
     * The name says black, but the field stores only the table number 2131099709. Nothing in this
     * class ties that number to a particular shade, so the colour actually drawn is whatever the
     * number resolves to wherever it is used.
     */
    public static int color_black = 2131099709;
    /**
     * Each opacity variant has its own number, one above its neighbour: 70 maps to 2131099710 and
     * 80 maps to 2131099711. The percentage in the name is not encoded in the number, so scaling
     * or combining these values produces no meaningful result.
     */
    public static int color_black_opacity_70 = 2131099710;
    public static int color_black_opacity_80 = 2131099711;
    public static int color_btn_txtcolor = 2131099712;
    public static int color_button_background = 2131099713;
    public static int color_button_background_edit = 2131099714;
    public static int color_button_background_grey = 2131099715;
    public static int color_button_background_greyscale4 = 2131099716;
    public static int color_button_text = 2131099717;
    public static int color_button_text_grey = 2131099718;
    public static int color_calibration_red = 2131099719;
    public static int color_calibration_text_het_help = 2131099720;
    public static int color_calibration_text_progress = 2131099721;
    public static int color_calibration_text_progress_guide = 2131099722;
    public static int color_charging_icon = 2131099723;
    public static int color_check_box_diagnostic_info = 2131099724;
    public static int color_check_how_to_tap_normal = 2131099725;
    public static int color_contents_description_text = 2131099726;
    public static int color_contents_text = 2131099727;
    public static int color_control_activated = 2131099728;
    public static int color_description_text = 2131099729;
    public static int color_device_bar_battery_text = 2131099730;
    public static int color_device_bar_border = 2131099731;
    public static int color_dot_line = 2131099732;
    public static int color_drawer_item_description = 2131099733;
    public static int color_drawer_scrim = 2131099734;
    public static int color_eq_db_text = 2131099735;
    public static int color_eq_frequency_text = 2131099736;
    public static int color_eq_panel_background_grid_bold = 2131099737;
    public static int color_eq_panel_background_grid_normal = 2131099738;
    public static int color_eq_panel_line_graph = 2131099739;
    public static int color_equalizer_preset_normal = 2131099740;
    public static int color_functional_red = 2131099741;
    public static int color_graph_text = 2131099742;
    public static int color_home_battery = 2131099743;
    public static int color_inline_que_action = 2131099744;
    public static int color_inline_que_divider = 2131099745;
    public static int color_inline_que_text = 2131099746;
    public static int color_list_item_subtext = 2131099747;
    public static int color_list_item_text = 2131099748;
    public static int color_locking_background = 2131099749;
    public static int color_low_battery_progress = 2131099750;
    public static int color_minus_plus = 2131099751;
    public static int color_noise_control_disable_text = 2131099752;
    public static int color_noise_controls_icon_activated = 2131099753;
    public static int color_noise_controls_icon_deactivated = 2131099754;
    public static int color_noise_controls_progress_tint_color = 2131099755;
    public static int color_permissions_description_text = 2131099756;
    public static int color_prev_text = 2131099757;
    public static int color_primary = 2131099758;
    public static int color_primary_dark = 2131099759;
    public static int color_primary_dark_dim = 2131099760;
    public static int color_ripple_effect = 2131099761;
    public static int color_routine_background = 2131099762;
    public static int color_routine_divider = 2131099763;
    public static int color_routine_item_title_color = 2131099764;
    public static int color_routine_primary = 2131099765;
    public static int color_seekbar_ring_white = 2131099766;
    public static int color_setupwizard_complete = 2131099767;
    public static int color_status_bar = 2131099768;
    public static int color_status_bar_setup_wizard = 2131099769;
    public static int color_subheader_text = 2131099770;
    public static int color_text_band = 2131099771;
    public static int color_text_battery_info_capacity_desc = 2131099772;
    public static int color_text_defaut_band = 2131099773;
    public static int color_text_description_setup_wizard = 2131099774;
    public static int color_text_ear_adaptation_select_sound = 2131099775;
    public static int color_text_ear_adaptation_unselect_sound = 2131099776;
    public static int color_text_title_setup_wizard = 2131099777;
    public static int color_voice_detect_sub_description = 2131099778;
    /**
     * color_white (2131099779) is followed by common_radio_button_off at 2131099791, a gap of
     * twelve. This is another place where consecutive names do not get consecutive numbers.
     */
    public static int color_white = 2131099779;
    public static int common_radio_button_off = 2131099791;
    public static int common_radio_button_on = 2131099792;
    public static int contents_background = 2131099793;
    public static int dashboard_background_color = 2131099794;
    public static int dashboard_bottom_sheet_background_color = 2131099795;
    public static int dashboard_bottom_sheet_handler_color = 2131099796;
    public static int dashboard_case_image_bg_color = 2131099797;
    public static int dashboard_connect_ripple_color = 2131099798;
    public static int dashboard_current_device_color = 2131099799;
    public static int dashboard_disconnect_button_bg_color = 2131099800;
    public static int dashboard_expand_button_color = 2131099801;
    public static int dashboard_fab_ripple_color = 2131099802;
    public static int dashboard_icon_color = 2131099803;
    public static int default_graph_line_disable = 2131099804;
    public static int default_graph_line_enable = 2131099805;
    public static int des_seamless_dialog = 2131099806;
    public static int description_text = 2131099807;
    public static int description_text_normal_color = 2131099808;
    public static int description_text_sub = 2131099809;
    /**
     * The numbers jump from 2131099809 for description_text_sub to 2131099847 here, a step of 38.
     * The ascending rule still holds, which is the only ordering property the table keeps.
     */
    public static int device_bar_background_color = 2131099847;
    public static int device_bar_icon_color = 2131099848;
    public static int diagnostic_data_color = 2131099849;
    public static int diagnostic_divider_color = 2131099850;
    public static int dialog_background_color = 2131099851;
    public static int dialog_blur_background_color = 2131099852;
    public static int divider_color = 2131099853;
    public static int dot_color = 2131099854;
    public static int drawer_add_new_device_icon_color = 2131099855;
    public static int drawer_background_color = 2131099856;
    public static int drawer_background_stroke_color = 2131099857;
    public static int drawer_icon_color = 2131099858;
    public static int drawer_icon_default = 2131099859;
    public static int drawer_main_text_color = 2131099860;
    public static int drawer_sub_text_color = 2131099861;
    public static int dropdown_background_color = 2131099862;
    public static int dropdown_text_color = 2131099863;
    public static int edit_text_error_under_line_color = 2131099864;
    public static int edit_text_normal_under_line_color = 2131099865;
    public static int editapp_ripple_effect = 2131099866;
    public static int fab_ambient_shadow_color = 2131099867;
    public static int fab_spot_shadow_color = 2131099868;
    public static int fab_tint_color = 2131099869;
    public static int fit_test_text_loose_color = 2131099870;
    public static int fit_test_text_normal_color = 2131099871;
    public static int fm_background_popup = 2131099872;
    public static int fm_background_popup_option = 2131099873;
    public static int fme_side_text_color = 2131099874;
    public static int fme_start_button_text_color = 2131099875;
    /**
     * A gap of 83 lies before this field: fme_start_button_text_color holds 2131099875 and this
     * one holds 2131099958. Code that walks a numeric range would meet numbers that no field in
     * this class names.
     */
    public static int graph_divider_color = 2131099958;
    public static int graph_line_background = 2131099959;
    public static int gray_scale_text_color1 = 2131099960;
    public static int grey_button_background = 2131099961;
    public static int grey_button_text = 2131099962;
    public static int inline_que_background = 2131099963;
    public static int item_description_color = 2131099964;
    public static int item_title_color = 2131099965;
    public static int list_divider_color = 2131099966;
    public static int list_item_normal_color = 2131099967;
    public static int list_item_selected_color = 2131099968;
    public static int list_item_subtext_color = 2131099969;
    public static int list_item_text_color = 2131099970;
    /**
     * The largest early gap sits here. list_item_text_color holds 2131099970 and this field holds
     * 2131100407, a difference of 437 with no field in between.
     */
    public static int main_background_color = 2131100407;
    public static int main_info_card_background = 2131100408;
    public static int main_info_navigate_color = 2131100409;
    public static int main_info_swipe_device_indicator = 2131100410;
    public static int main_info_swipe_device_indicator_select = 2131100411;
    public static int master_switch_off_background_color = 2131100412;
    public static int master_switch_off_text_color = 2131100413;
    public static int master_switch_on_background_color = 2131100414;
    public static int master_switch_on_text_color = 2131100415;
    /**
     * The master switch group ends at 2131100415 and the next literal is 2131100580, so the
     * numbers skip 164 between these neighbours.
     */
    public static int model_info_name_color = 2131100580;
    public static int model_info_value_color = 2131100581;
    public static int my_dot_color1 = 2131100629;
    public static int my_dot_color2 = 2131100630;
    public static int notification_title_color = 2131100633;
    public static int oobe_background_color = 2131100634;
    public static int oobe_button_highlight_color = 2131100635;
    public static int oobe_cancel_button_background = 2131100636;
    public static int oobe_divider_color = 2131100637;
    public static int oobe_subtext_optional = 2131100638;
    public static int open_source_license_button_color = 2131100639;
    public static int plus_icon_color = 2131100640;
    public static int popup_background_color = 2131100641;
    public static int preset_name_text_color = 2131100642;
    /**
     * The progress fields from here to 2131100657 form a run with no gaps. Even so, each one
     * should be read by name, because the run breaks again before radio_button_color at
     * 2131100661.
     */
    public static int progress_bar_background = 2131100649;
    public static int progress_bar_load = 2131100650;
    public static int progress_thumb_ring = 2131100651;
    public static int progress_thumb_tint_color_disabled = 2131100652;
    public static int progress_tick_mark_color = 2131100653;
    public static int progress_tick_mark_color_disable = 2131100654;
    public static int progress_tint_clear = 2131100655;
    public static int progress_tint_color = 2131100656;
    public static int progress_tint_color_warning = 2131100657;
    public static int radio_button_color = 2131100661;
    public static int relative_link_text_color = 2131100662;
    public static int relative_link_title_text_color = 2131100663;
    public static int ripple_color = 2131100664;
    public static int rounded_background_color = 2131100665;
    public static int search_2nd_depth_color = 2131100666;
    public static int search_bar_background_color = 2131100667;
    public static int search_card_bg = 2131100668;
    public static int search_clear_all_color = 2131100669;
    public static int search_delete_all_history_color = 2131100670;
    public static int search_divider_color = 2131100671;
    public static int search_header_color = 2131100672;
    public static int search_highlight_color = 2131100673;
    public static int search_hint_color = 2131100674;
    public static int search_history_divider_color = 2131100675;
    public static int search_history_items_layout_color = 2131100676;
    public static int search_history_items_text_color = 2131100677;
    public static int search_item_count_color = 2131100678;
    public static int search_item_count_number_color = 2131100679;
    public static int search_item_divider_color = 2131100680;
    public static int search_item_text_color = 2131100681;
    public static int search_no_results_text_color = 2131100682;
    public static int search_normal_text_color = 2131100683;
    public static int search_path_color = 2131100684;
    public static int search_recent_searches_header_color = 2131100685;
    public static int search_result_show_more_text_color = 2131100686;
    public static int search_suggestion_items_border_color = 2131100687;
    public static int search_suggestion_items_layout_color = 2131100688;
    public static int search_suggestion_items_text_color = 2131100689;
    public static int search_tint_icon_delete_color = 2131100690;
    public static int search_view_bg = 2131100691;
    public static int search_watch_item_text_color = 2131100692;
    public static int search_watchface_title_color = 2131100693;
    public static int sec_widget_glance_settings_bg_shape_color = 2131100694;
    public static int sec_widget_glance_settings_bg_shape_selected_color = 2131100695;
    /**
     * This field holds 2131100698 after 2131100695 on the line above. The gap of three means even
     * closely related selector and widget names are not packed together.
     */
    public static int seek_bar_highlight_color = 2131100698;
    public static int selector_button_background_color = 2131100699;
    public static int selector_card_title_color = 2131100700;
    public static int selector_contents_description_color = 2131100701;
    public static int selector_home_list_setting_value_color = 2131100702;
    public static int selector_list_desc_color = 2131100703;
    public static int selector_list_setting_value_color = 2131100704;
    public static int selector_list_title_color = 2131100705;
    public static int selector_primary_color = 2131100706;
    public static int selector_routine_checkbox_color = 2131100707;
    public static int selector_seekbar_thumb_tint_color = 2131100708;
    /**
     * The name is used exactly as declared, and it differs from the field above only by its
     * suffix. It holds 2131100709, the number right after its plain counterpart, so the two are
     * separate entries and are not interchangeable.
     */
    public static int selector_seekbar_thumb_tint_color_waring = 2131100709;
    public static int selector_tickmark_color = 2131100710;
    /**
     * A gap of 294 comes before this field: selector_tickmark_color holds 2131100710 and this pair
     * starts at 2131101002. The two dot colour fields that follow are consecutive.
     */
    public static int sesl_progress_bar_dot_color_white_1 = 2131101002;
    public static int sesl_progress_bar_dot_color_white_2 = 2131101003;
    /**
     * No number in this table, so it reads the one aapt gives the colour.
     */
    public static int sesl_seekbar_control_color_activated = com.samsung.accessory.paranmgr.R.color.sesl_seekbar_control_color_activated;
    /**
     * The literal sequence resumes at 2131101200, well above the last literal 2131101003.
     * Ascending order holds across the non-literal field because that field takes no part in the
     * numeric sequence.
     */
    public static int setting_icon_tint_color = 2131101200;
    public static int settings_sa_desc_text = 2131101201;
    public static int settings_sa_icon_bg = 2131101202;
    public static int settings_sa_title_text = 2131101203;
    public static int stroke_color_rounded = 2131101206;
    public static int sub_content_color = 2131101207;
    public static int sub_text_color = 2131101208;
    public static int sub_title_text_one_color = 2131101209;
    public static int subheader_text_color = 2131101210;
    /**
     * Here the numbers skip from 2131101210 to 2131101215. The fields in this tips and title block
     * then run one apart through 2131101223.
     */
    public static int thumbnail_cover_layer_color = 2131101215;
    public static int tips_contents_text_color = 2131101216;
    public static int tips_desc_color = 2131101217;
    public static int tips_title_color = 2131101218;
    public static int tips_title_text_color = 2131101219;
    public static int title_text_color = 2131101220;
    public static int title_text_normal_color = 2131101221;
    public static int tool_tip_background_color = 2131101222;
    public static int unselected_text_color = 2131101223;
    public static int vertical_divider_color = 2131101226;
    public static int warning_custom_sound_color = 2131101227;
    public static int warning_custom_sound_color_faint = 2131101228;
    public static int warning_custom_sound_thumb_color = 2131101229;
    public static int watch_apps_app_settings_divider_color = 2131101230;
    /**
     * The widget fields from here to the end run without gaps. Black and white variants sit next
     * to each other, for example 2131101232 and 2131101233, and each variant is its own entry
     * rather than one number with a style applied.
     */
    public static int widget_battery_text_color_black = 2131101232;
    public static int widget_battery_text_color_white = 2131101233;
    public static int widget_children_background_color_night = 2131101234;
    public static int widget_children_background_color_preview = 2131101235;
    public static int widget_children_background_color_white = 2131101236;
    public static int widget_control_text_color_black = 2131101237;
    public static int widget_control_text_color_white = 2131101238;
    public static int widget_cover_text_color_white = 2131101239;
    public static int widget_cover_text_color_white_opacity_40 = 2131101240;
    public static int widget_description_option_text_color = 2131101241;
    public static int widget_description_option_text_color_black = 2131101242;
    public static int widget_description_option_text_color_opacity_40 = 2131101243;
    public static int widget_description_option_text_color_opacity_40_black = 2131101244;
    public static int widget_description_option_text_color_opacity_40_white = 2131101245;
    public static int widget_description_option_text_color_white = 2131101246;
    public static int widget_divider_color_black = 2131101247;
    public static int widget_divider_color_white = 2131101248;
    public static int widget_option_background = 2131101249;
    /**
     * The night, preview and white variants here hold 2131101250, 2131101251 and 2131101252.
     * Choosing among them means reading a different field, in the same way as the themed
     * background fields near the top.
     */
    public static int widget_option_background_color_jelly_night = 2131101250;
    public static int widget_option_background_color_jelly_preview = 2131101251;
    public static int widget_option_background_color_jelly_white = 2131101252;
    /**
     * The noise control progress fields span 2131101253 to 2131101263, and every size and shade
     * suffix in that range has its own number. A variant with no field here has no number in this
     * table.
     */
    public static int widget_progress_noise_control = 2131101253;
    public static int widget_progress_noise_control_3x1_black = 2131101254;
    public static int widget_progress_noise_control_3x1_white = 2131101255;
    public static int widget_progress_noise_control_4x1 = 2131101256;
    public static int widget_progress_noise_control_4x1_black = 2131101257;
    public static int widget_progress_noise_control_4x1_white = 2131101258;
    public static int widget_progress_noise_control_circle_black = 2131101259;
    public static int widget_progress_noise_control_circle_white = 2131101260;
    public static int widget_progress_noise_control_space = 2131101261;
    public static int widget_progress_noise_control_space_night = 2131101262;
    public static int widget_progress_noise_control_space_white = 2131101263;
    /**
     * The fields are plain non-volatile statics, so a write made on one thread is not guaranteed
     * to be visible on another without synchronisation. Until the class is reassigned, every
     * thread reads the value set by its initialiser.
     */
    public static int widget_setting_background_color = 2131101264;
    public static int widget_title_color_style_black = 2131101265;
    public static int widget_title_color_style_white = 2131101266;
    public static int widget_title_option_text_color = 2131101267;
    public static int widget_title_option_text_color_opacity_40 = 2131101268;
    public static int widget_title_option_text_color_opacity_40_black = 2131101269;
    public static int widget_title_option_text_color_opacity_40_white = 2131101270;
    public static int widget_title_text_color = 2131101271;
    public static int widget_widget_bg_noise_control_off = 2131101272;
    /**
     * This is the last and largest literal. With 2131099651 at the top, the 318 literal fields
     * cover the 1623 numbers from 2131099651 to 2131101273 inclusive, so most numbers in that span
     * have no field in this class.
     */
    public static int window_background_color = 2131101273;
}
