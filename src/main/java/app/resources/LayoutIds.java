/*
 * Maps layout names to int IDs through public static fields of an abstract class, read as
 * LayoutIds.name without an instance. Every value has the upper half 0x7f0c, which differs from
 * the upper halves used in DescriptionStringIds, DrawableIds2, MenuIds and StringIds, so masking
 * with 0xFFFF leaves the slot: activity_home, 0x7f0c0032, gives 0x0032. The fields are not final,
 * so they are not compile-time constants; they cannot be switch case labels, and one assignment
 * changes the value every later reader sees. Slots come in runs separated by gaps, so the IDs are
 * not a dense index.
 */
package app.resources;

// Layout resource IDs.
public abstract class LayoutIds {
    /**
     * Opens a block in which lower halves rise by one per field from 0x0008 to 0x006b,
     * activity_dashboard excepted; 0x0000 to 0x0007 have no field in this class.
     */
    public static int activity_about_earbuds = 0x7f0c0008;
    /**
     * Every ID here is a positive int, since all stay below 0x80000000; printed in decimal,
     * activity_about_earbuds above reads 2131492872.
     */
    public static int activity_about_galaxy_buds = 0x7f0c0009;
    public static int activity_about_galaxy_buds_unite_permission = 0x7f0c000a;
    public static int activity_about_galaxy_wearable = 0x7f0c000b;
    public static int activity_about_galaxy_wearable_permissions = 0x7f0c000c;
    public static int activity_adapt_sound_main = 0x7f0c000d;
    public static int activity_advanced_features = 0x7f0c000e;
    public static int activity_advanced_sound_quality = 0x7f0c000f;
    public static int activity_ambient_during_calls = 0x7f0c0010;
    public static int activity_app_settings = 0x7f0c0011;
    public static int activity_app_sound_settings = 0x7f0c0012;
    public static int activity_app_sound_settings_detail = 0x7f0c0013;
    public static int activity_ask_parent = 0x7f0c0014;
    public static int activity_auto_ambient_sound = 0x7f0c0015;
    public static int activity_auto_update = 0x7f0c0016;
    public static int activity_auto_update_settings = 0x7f0c0017;
    public static int activity_battery_information = 0x7f0c0018;
    /**
     * Breaks name order: at 0x0019 it sits between activity_battery_information (0x0018) and
     * activity_buds_manager_permission (0x001a), so sorting these fields by name does not sort
     * their IDs.
     */
    public static int activity_welnetix_voice_wake_up = 0x7f0c0019;
    public static int activity_buds_manager_permission = 0x7f0c001a;
    public static int activity_connections = 0x7f0c001b;
    public static int activity_customize_sound = 0x7f0c001c;
    public static int activity_device_dashboard_bottom_sheet = 0x7f0c001d;
    /**
     * Lies outside the surrounding block at 0x0418, between layout_fit_test (0x0417) and
     * layout_inline_cue (0x0419), so a walk through this block by value never meets it.
     */
    public static int activity_dashboard = 0x7f0c0418;
    /**
     * Resumes the block at 0x001e, right after activity_device_dashboard_bottom_sheet at 0x001d; a
     * later field's lower half is 0x001e plus its count of fields past this one, e.g.
     * activity_home, 20 on, is 0x001e + 0x14 = 0x0032.
     */
    public static int activity_ear_adaptation = 0x7f0c001e;
    public static int activity_ear_adaptation_guide = 0x7f0c001f;
    public static int activity_earbuds_light = 0x7f0c0020;
    public static int activity_earbuds_software_update = 0x7f0c0021;
    public static int activity_enhancement_ambient_volume = 0x7f0c0022;
    public static int activity_equalizer = 0x7f0c0023;
    public static int activity_find_my_earbud = 0x7f0c0024;
    public static int activity_fit_test = 0x7f0c0025;
    public static int activity_galaxy_wearable_setting_permission = 0x7f0c0026;
    public static int activity_galaxy_wearable_settings = 0x7f0c0027;
    public static int activity_gaming_mode = 0x7f0c0028;
    public static int activity_gyro_calibration = 0x7f0c0029;
    public static int activity_hearing_enhancements = 0x7f0c002a;
    public static int activity_hearing_instruction = 0x7f0c002b;
    public static int activity_hearing_preview = 0x7f0c002c;
    /**
     * Its own slot, 0x002d, one above activity_hearing_preview at 0x002c; the _tablet_land ID is
     * not computed from the base one, so each layout needs its own field reference, as does
     * activity_hearing_testing_tablet_land below.
     */
    public static int activity_hearing_preview_tablet_land = 0x7f0c002d;
    public static int activity_hearing_result = 0x7f0c002e;
    public static int activity_hearing_test = 0x7f0c002f;
    public static int activity_hearing_testing = 0x7f0c0030;
    public static int activity_hearing_testing_tablet_land = 0x7f0c0031;
    public static int activity_home = 0x7f0c0032;
    public static int activity_home_one_ui_8 = 0x7f0c0033;
    public static int activity_in_ear_detection = 0x7f0c0034;
    public static int activity_inear_detection = 0x7f0c0035;
    public static int activity_labs = 0x7f0c0036;
    public static int activity_legal_information = 0x7f0c0037;
    public static int activity_media_control = 0x7f0c0038;
    public static int activity_more_useful_features = 0x7f0c0039;
    public static int activity_neck_calibration = 0x7f0c003a;
    public static int activity_neck_posture_tracking = 0x7f0c003b;
    public static int activity_neck_stretch_guide = 0x7f0c003c;
    public static int activity_new_manage_notifications = 0x7f0c003d;
    public static int activity_new_notification = 0x7f0c003e;
    public static int activity_noise_controls_with_one_earbud = 0x7f0c003f;
    public static int activity_notice = 0x7f0c0040;
    public static int activity_notifications_detail = 0x7f0c0041;
    public static int activity_permission_buds_manager = 0x7f0c0042;
    public static int activity_permissions = 0x7f0c0043;
    public static int activity_quick_launch_advanced = 0x7f0c0044;
    /**
     * The five activity_routine_config_ IDs take 0x0045 to 0x0049, while related names elsewhere,
     * such as layout_routine_footer (0x041d) and view_radio_routine_touchpad (0x0714), sit in
     * unrelated slots, so no offset links them.
     */
    public static int activity_routine_config_equalizer = 0x7f0c0045;
    public static int activity_routine_config_noise_controls = 0x7f0c0046;
    public static int activity_routine_config_onoff = 0x7f0c0047;
    public static int activity_routine_config_spatial = 0x7f0c0048;
    public static int activity_routine_config_touchpad_option = 0x7f0c0049;
    public static int activity_safety_information = 0x7f0c004a;
    public static int activity_samsung_account_sign_in_suw = 0x7f0c004b;
    public static int activity_seaerch_all_history = 0x7f0c004c;
    public static int activity_seamless_connection = 0x7f0c004d;
    public static int activity_search_all_suggestion = 0x7f0c004e;
    public static int activity_search_setting = 0x7f0c004f;
    public static int activity_settings = 0x7f0c0050;
    public static int activity_software_update = 0x7f0c0051;
    public static int activity_sound_effect = 0x7f0c0052;
    public static int activity_soundcraft_equalizer = 0x7f0c0053;
    public static int activity_soundcraft_spatial = 0x7f0c0054;
    public static int activity_spatial_audio = 0x7f0c0055;
    public static int activity_support_apps = 0x7f0c0056;
    public static int activity_swipe_splash = 0x7f0c0057;
    public static int activity_switch_splash = 0x7f0c0058;
    public static int activity_terms_and_conditions = 0x7f0c0059;
    public static int activity_tips_and_user_manual = 0x7f0c005a;
    public static int activity_tips_list = 0x7f0c005b;
    public static int activity_touch_and_hold = 0x7f0c005c;
    /**
     * activity_touch_and_hold_one_ui_8x is 0x005d, one past activity_touch_and_hold, while
     * item_touch_and_hold_list_ui_8x further down is 0x0401, one past its base 0x0400; the
     * suffixes differ, so each variant is reached only through its exact name.
     */
    public static int activity_touch_and_hold_one_ui_8x = 0x7f0c005d;
    public static int activity_touch_controls = 0x7f0c005e;
    public static int activity_use_personal_information_for = 0x7f0c005f;
    public static int activity_user_verify_web_view = 0x7f0c0060;
    public static int activity_verification_device_info = 0x7f0c0061;
    public static int activity_verification_dump_log = 0x7f0c0062;
    public static int activity_verification_health = 0x7f0c0063;
    public static int activity_verification_menu = 0x7f0c0064;
    public static int activity_voice_controls = 0x7f0c0065;
    public static int activity_voice_controls_without_wakeup = 0x7f0c0066;
    public static int activity_voice_detect = 0x7f0c0067;
    public static int activity_web_view = 0x7f0c0068;
    public static int activity_widget_setting = 0x7f0c0069;
    public static int activity_you_are_all_set = 0x7f0c006a;

    /**
     * Takes 0x006b, the last slot of the opening block, which thus holds exactly 100 IDs for
     * 0x0008 through 0x006b.
     */
    public static int back_ground_equalize = 0x7f0c006b;

    // Card layouts.
    public static int card_accessibility = 0x7f0c0139;
    /**
     * Comes after card_accessibility at 0x0139, which follows a 205-slot gap (0x006c to 0x0138)
     * after back_ground_equalize; the twelve card_ IDs then run without gaps to 0x0144.
     */
    public static int card_main_function = 0x7f0c013a;
    public static int card_menu = 0x7f0c013b;
    public static int card_menu_control = 0x7f0c013c;
    public static int card_menu_earbuds = 0x7f0c013d;
    public static int card_menu_features = 0x7f0c013e;
    public static int card_menu_other_apps = 0x7f0c013f;
    public static int card_noise_control = 0x7f0c0140;
    public static int card_sound_effect = 0x7f0c0141;
    public static int card_tips = 0x7f0c0142;
    public static int card_touch_control = 0x7f0c0143;
    public static int card_voice_detect = 0x7f0c0144;

    /**
     * Continues straight on from card_voice_detect at 0x0144: the four check_box_ IDs take 0x0145
     * to 0x0148, so the card_ and check_box_ entries form one run.
     */
    public static int check_box_auto_update = 0x7f0c0145;
    public static int check_box_diagnostic_info = 0x7f0c0146;
    public static int check_box_diagnostic_info_for_china = 0x7f0c0147;
    public static int check_box_noise_controls = 0x7f0c0148;

    // Widget layouts.
    public static int cover_widget_view = 0x7f0c01a4;
    /**
     * Follows cover_widget_view at 0x01a4, reached after 91 slots (0x0149 to 0x01a3) with no
     * field; the eight cover_widget_ IDs end at 0x01ab.
     */
    public static int cover_widget_view_b4 = 0x7f0c01a5;
    public static int cover_widget_view_b5 = 0x7f0c01a6;
    public static int cover_widget_view_b5_2x2 = 0x7f0c01a7;
    public static int cover_widget_view_b5_4x2 = 0x7f0c01a8;
    public static int cover_widget_view_buds_controllers_extra_large = 0x7f0c01a9;
    public static int cover_widget_view_button3 = 0x7f0c01aa;
    public static int cover_widget_view_option_container_extra_large = 0x7f0c01ab;

    /**
     * 0x01ac has no field, so this entry is 0x01ad, two past
     * cover_widget_view_option_container_extra_large rather than one.
     */
    public static int custom_sa_settings_menu_item = 0x7f0c01ad;

    /**
     * Twelve slots, 0x01ae to 0x01b9, precede this; from here through fragment_tips_basic thirteen
     * IDs climb one at a time from 0x01ba to 0x01c6.
     */
    public static int dialog_automatic_update_agree = 0x7f0c01ba;
    public static int dialog_digital_assistant_vertical_button = 0x7f0c01bb;
    public static int dialog_permission_list = 0x7f0c01bc;
    public static int dialog_profile_name = 0x7f0c01bd;
    public static int dialog_retrieve_progress = 0x7f0c01be;
    public static int dialog_routine_vertical_button = 0x7f0c01bf;
    public static int edit_text_rename = 0x7f0c01c0;

    /**
     * face_widget_view (0x01c1) is numbered apart from cover_widget_view (0x01a4) and from the
     * widget_view_ run that starts at 0x0716, so widget layouts share no common range.
     */
    public static int face_widget_view = 0x7f0c01c1;

    public static int fragment_detail_terms_and_conditions = 0x7f0c01c2;
    public static int fragment_hearing_test = 0x7f0c01c3;
    public static int fragment_hearing_test_again = 0x7f0c01c4;
    public static int fragment_hearing_test_start = 0x7f0c01c5;
    public static int fragment_tips_basic = 0x7f0c01c6;

    /**
     * Stands alone at 0x03ef after 552 slots with no field (0x01c7 to 0x03ee) and before another
     * five (0x03f0 to 0x03f4).
     */
    public static int home_image_area = 0x7f0c03ef;

    /**
     * Starts a 48-ID run, 0x03f5 through 0x0424, spanning the item_, launch_activity and layout_
     * fields together with activity_dashboard at 0x0418.
     */
    public static int item_app_sound_settings_list = 0x7f0c03f5;
    public static int item_hot_command_language = 0x7f0c03f6;
    public static int item_fenravo = 0x7f0c03f7;
    public static int item_notification_list = 0x7f0c03f8;
    public static int item_notification_spinner_check = 0x7f0c03f9;
    public static int item_notification_spinner_normal = 0x7f0c03fa;
    public static int item_permission_list = 0x7f0c03fb;
    public static int item_radio_image_text_button_vertical = 0x7f0c03fc;
    public static int item_radio_single_line_list = 0x7f0c03fd;
    public static int item_switch_single_line_list = 0x7f0c03fe;
    public static int item_tips_list = 0x7f0c03ff;
    public static int item_touch_and_hold_list = 0x7f0c0400;
    public static int item_touch_and_hold_list_ui_8x = 0x7f0c0401;

    /**
     * launch_activity takes 0x0402, one past item_touch_and_hold_list_ui_8x, so the run carries on
     * across the change of prefix.
     */
    public static int launch_activity = 0x7f0c0402;
    public static int layout_battery_info = 0x7f0c0403;
    /**
     * The _oneui8x form of each checkbox layout is its own ID: layout_checkbox_item_all is 0x0404
     * and its variant 0x0405.
     */
    public static int layout_checkbox_item_all = 0x7f0c0404;
    public static int layout_checkbox_item_all_oneui8x = 0x7f0c0405;
    public static int layout_checkbox_item_auto_update = 0x7f0c0406;
    public static int layout_checkbox_item_auto_update_gw = 0x7f0c0407;
    public static int layout_checkbox_item_auto_update_gw_oneui8x = 0x7f0c0408;
    /**
     * This is 0x0409, three past layout_checkbox_item_auto_update at 0x0406, because the two _gw
     * entries take 0x0407 and 0x0408; adding a fixed offset to a base ID does not find its
     * variant.
     */
    public static int layout_checkbox_item_auto_update_oneui8x = 0x7f0c0409;
    public static int layout_checkbox_item_end_user_license_agreement = 0x7f0c040a;
    public static int layout_checkbox_item_end_user_license_agreement_oneui8x = 0x7f0c040b;
    public static int layout_checkbox_item_privacy_notice = 0x7f0c040c;
    public static int layout_checkbox_item_privacy_notice_oneui8x = 0x7f0c040d;
    public static int layout_compare_sound = 0x7f0c040e;
    public static int layout_dashboard_connected_device_item = 0x7f0c040f;
    public static int layout_device_bar = 0x7f0c0410;
    public static int layout_device_bar_single = 0x7f0c0411;
    public static int layout_drawer_list_footer = 0x7f0c0412;
    public static int layout_drawer_list_item = 0x7f0c0413;
    public static int layout_drawer_navigation = 0x7f0c0414;
    public static int layout_eq_control_seekbar = 0x7f0c0415;
    public static int layout_equalizer_seekbars = 0x7f0c0416;
    public static int layout_fit_test = 0x7f0c0417;

    /**
     * 0x0419 rather than 0x0418, since that slot is held by activity_dashboard, so layout_fit_test
     * and layout_inline_cue sit two apart.
     */
    public static int layout_inline_cue = 0x7f0c0419;
    public static int layout_inline_cue_buds3 = 0x7f0c041a;

    public static int layout_more_useful_features_01 = 0x7f0c041b;
    public static int layout_mutiple_device_bar = 0x7f0c041c;
    public static int layout_routine_footer = 0x7f0c041d;
    public static int layout_spatial_audio_contents = 0x7f0c041e;
    /**
     * The six layout_terms_and_conditions_ IDs run 0x041f through 0x0424, the last slot of the run
     * begun at 0x03f5.
     */
    public static int layout_terms_and_conditions = 0x7f0c041f;
    public static int layout_terms_and_conditions_china = 0x7f0c0420;
    public static int layout_terms_and_conditions_china_oneui8x = 0x7f0c0421;
    public static int layout_terms_and_conditions_description_1_va = 0x7f0c0422;
    public static int layout_terms_and_conditions_oneui8x = 0x7f0c0423;
    public static int layout_terms_and_conditions_turkey = 0x7f0c0424;

    /**
     * The five slots 0x0425 to 0x0429 have no field, so this is 0x042a.
     */
    public static int main_menu_contents = 0x7f0c042a;

    /**
     * A single notification_ ID at 0x045c, reached after 49 slots (0x042b to 0x045b) with no
     * field.
     */
    public static int notification_hot_command_downloading = 0x7f0c045c;

    /**
     * Four slots, 0x045d to 0x0460, are skipped; the nine popup_ IDs then run 0x0461 to 0x0469.
     */
    public static int popup_ask_parent = 0x7f0c0461;
    public static int popup_dropdown_list = 0x7f0c0462;
    public static int popup_dropdown_list_item = 0x7f0c0463;
    public static int popup_hot_command = 0x7f0c0464;
    public static int popup_more_useful_features = 0x7f0c0465;
    public static int popup_notice = 0x7f0c0466;
    public static int popup_permissions = 0x7f0c0467;
    public static int popup_sound_effect = 0x7f0c0468;
    public static int popup_use_personal_information_for = 0x7f0c0469;
    /**
     * Jumps to 0x04c2 past 88 slots with no field (0x046a to 0x04c1); reset_dialog follows at
     * 0x04c3.
     */
    public static int recyclerview_list_preset = 0x7f0c04c2;
    public static int reset_dialog = 0x7f0c04c3;
    /**
     * After 478 slots with no field (0x04c4 to 0x06a1), twenty IDs follow one another from 0x06a2
     * to 0x06b5: two account entries, then eighteen searchable_ ones.
     */
    public static int samsung_account_list_item = 0x7f0c06a2;
    public static int samsung_account_popup = 0x7f0c06a3;
    public static int searchable_activity_result = 0x7f0c06a4;
    public static int searchable_all_suggestion_items = 0x7f0c06a5;
    public static int searchable_card_container = 0x7f0c06a6;
    public static int searchable_entry_history_item = 0x7f0c06a7;
    public static int searchable_entry_open_all_items = 0x7f0c06a8;
    public static int searchable_entry_suggestion_items = 0x7f0c06a9;
    public static int searchable_history_item = 0x7f0c06aa;
    public static int searchable_history_item_footer = 0x7f0c06ab;
    public static int searchable_menu_item_with_radio_control = 0x7f0c06ac;
    public static int searchable_menu_item_with_slider_control = 0x7f0c06ad;
    public static int searchable_menu_item_with_switch_control = 0x7f0c06ae;
    public static int searchable_menus = 0x7f0c06af;
    public static int searchable_menus_item = 0x7f0c06b0;
    public static int searchable_menus_item_footer = 0x7f0c06b1;
    public static int searchable_recent_searches_layout = 0x7f0c06b2;
    public static int searchable_search_view = 0x7f0c06b3;
    public static int searchable_suggestion_layout = 0x7f0c06b4;
    public static int searchable_suggestions_open_all_items = 0x7f0c06b5;

    /**
     * Sits at 0x0711 after 91 slots with no field (0x06b6 to 0x0710), far from the
     * layout_terms_and_conditions_ IDs at 0x041f to 0x0424.
     */
    public static int terms_and_conditions_popup = 0x7f0c0711;

    /**
     * 0x0712 has no field, so this is 0x0713; from here to the end of the class each ID is exactly
     * one above the one before.
     */
    public static int view_battery_image = 0x7f0c0713;

    public static int view_radio_routine_touchpad = 0x7f0c0714;

    public static int widget_settings_bg_shape_container = 0x7f0c0715;
    /**
     * Begins the widget_view_ run of 77 IDs, 0x0716 to 0x0762, in declaration order, so a field's
     * lower half is 0x0716 plus its offset: widget_view_buds_controller, four on, is 0x071a.
     */
    public static int widget_view_battery_container_wide_small = 0x7f0c0716;
    public static int widget_view_battery_land = 0x7f0c0717;
    public static int widget_view_battery_port = 0x7f0c0718;
    public static int widget_view_battery_port_70 = 0x7f0c0719;
    public static int widget_view_buds_controller = 0x7f0c071a;
    public static int widget_view_buds_controller_land_2x1 = 0x7f0c071b;
    /**
     * Takes 0x071c, one past widget_view_buds_controller_land_2x1 at 0x071b; the _old layouts are
     * distinct IDs, not aliases of their base names.
     */
    public static int widget_view_buds_controller_land_2x1_old = 0x7f0c071c;
    public static int widget_view_buds_controller_land_2x2 = 0x7f0c071d;
    public static int widget_view_buds_controller_land_2x2_min = 0x7f0c071e;
    public static int widget_view_buds_controller_land_3x1_old = 0x7f0c071f;
    public static int widget_view_buds_controller_land_3x2 = 0x7f0c0720;
    public static int widget_view_buds_controller_land_4x1 = 0x7f0c0721;
    public static int widget_view_buds_controller_land_4x1_old = 0x7f0c0722;
    public static int widget_view_buds_controller_land_4x2 = 0x7f0c0723;
    public static int widget_view_buds_controller_port_2x1 = 0x7f0c0724;
    public static int widget_view_buds_controller_port_2x1_old = 0x7f0c0725;
    public static int widget_view_buds_controller_port_2x2 = 0x7f0c0726;
    public static int widget_view_buds_controller_port_3x1 = 0x7f0c0727;
    public static int widget_view_buds_controller_port_3x1_old = 0x7f0c0728;
    public static int widget_view_buds_controller_port_3x2 = 0x7f0c0729;
    public static int widget_view_buds_controller_port_3x2_min = 0x7f0c072a;
    public static int widget_view_buds_controller_port_4x1 = 0x7f0c072b;
    public static int widget_view_buds_controller_port_4x1_old = 0x7f0c072c;
    public static int widget_view_buds_controller_port_4x2 = 0x7f0c072d;
    /**
     * widget_view_buds_controllers (0x072e) differs from widget_view_buds_controller (0x071a) only
     * by a final s, yet the two are twenty slots apart.
     */
    public static int widget_view_buds_controllers = 0x7f0c072e;
    public static int widget_view_buds_controllers_land_2x1 = 0x7f0c072f;
    public static int widget_view_buds_controllers_land_3x2 = 0x7f0c0730;
    public static int widget_view_buds_controllers_land_4x2 = 0x7f0c0731;
    public static int widget_view_buds_controllers_land_min_width = 0x7f0c0732;
    public static int widget_view_buds_controllers_port_2x1 = 0x7f0c0733;
    public static int widget_view_buds_controllers_port_3x1 = 0x7f0c0734;
    public static int widget_view_buds_controllers_port_4x1 = 0x7f0c0735;
    public static int widget_view_buds_controllers_port_large = 0x7f0c0736;
    public static int widget_view_buds_controllers_port_large_b4_preview = 0x7f0c0737;
    public static int widget_view_buds_controllers_port_medium = 0x7f0c0738;
    public static int widget_view_buds_controllers_port_small = 0x7f0c0739;
    public static int widget_view_buds_controllers_port_widesmall = 0x7f0c073a;
    public static int widget_view_layout_1_option = 0x7f0c073b;
    public static int widget_view_layout_2_option = 0x7f0c073c;
    public static int widget_view_layout_2_option_padding_start_end = 0x7f0c073d;
    public static int widget_view_layout_2_option_with_line = 0x7f0c073e;
    public static int widget_view_layout_2_option_with_line_and_text = 0x7f0c073f;
    public static int widget_view_layout_2_option_with_line_b4_preview = 0x7f0c0740;
    public static int widget_view_layout_2_option_with_text = 0x7f0c0741;
    public static int widget_view_layout_2_option_with_text_b4_preview = 0x7f0c0742;
    public static int widget_view_layout_3_option = 0x7f0c0743;
    public static int widget_view_layout_3_option_padding_start_end = 0x7f0c0744;
    public static int widget_view_layout_3_option_with_line = 0x7f0c0745;
    public static int widget_view_layout_3_option_with_line_and_text = 0x7f0c0746;
    public static int widget_view_layout_3_option_with_line_and_text_ui7 = 0x7f0c0747;
    public static int widget_view_layout_3_option_with_line_b4_preview = 0x7f0c0748;
    public static int widget_view_layout_3_option_with_line_b4_preview_ui7 = 0x7f0c0749;
    /**
     * This is 0x074a, five past widget_view_layout_3_option_with_line at 0x0745, while the
     * _and_text_ui7 form at 0x0747 is only one past its base 0x0746; suffix variants keep no fixed
     * distance.
     */
    public static int widget_view_layout_3_option_with_line_ui7 = 0x7f0c074a;
    public static int widget_view_layout_3_option_with_text = 0x7f0c074b;
    public static int widget_view_layout_3_option_with_text_b4_preview = 0x7f0c074c;
    public static int widget_view_layout_4_option_with_line = 0x7f0c074d;
    public static int widget_view_layout_4_option_with_line_and_text = 0x7f0c074e;
    public static int widget_view_layout_4_option_with_line_b4_preview = 0x7f0c074f;
    public static int widget_view_layout_battery0 = 0x7f0c0750;
    public static int widget_view_layout_battery1 = 0x7f0c0751;
    public static int widget_view_layout_battery1_white = 0x7f0c0752;
    public static int widget_view_layout_battery2 = 0x7f0c0753;
    public static int widget_view_layout_battery3 = 0x7f0c0754;
    public static int widget_view_layout_battery3_1 = 0x7f0c0755;
    /**
     * widget_view_layout_port_large, _medium, _small and _widesmall (0x0756 to 0x0759) are
     * separate from widget_view_buds_controllers_port_large, _medium, _small and _widesmall
     * (0x0736, 0x0738, 0x0739, 0x073a).
     */
    public static int widget_view_layout_port_large = 0x7f0c0756;
    public static int widget_view_layout_port_medium = 0x7f0c0757;
    public static int widget_view_layout_port_small = 0x7f0c0758;
    public static int widget_view_layout_port_widesmall = 0x7f0c0759;
    public static int widget_view_layout_title = 0x7f0c075a;
    public static int widget_view_layout_title_white = 0x7f0c075b;
    public static int widget_view_option_container_large = 0x7f0c075c;
    public static int widget_view_option_container_large_b4_preview = 0x7f0c075d;
    public static int widget_view_option_container_medium = 0x7f0c075e;
    public static int widget_view_option_container_wide_small = 0x7f0c075f;
    public static int widget_view_quick_control_land = 0x7f0c0760;
    public static int widget_view_quick_control_port = 0x7f0c0761;
    public static int widget_view_quick_control_port_70 = 0x7f0c0762;

    /**
     * The largest value in the class, 0x7f0c0763, which a decimal print shows as 2131494755; it
     * closes the run begun at view_battery_image.
     */
    public static int you_are_all_set_fragment = 0x7f0c0763;
}
