/*
 * Holds one public static int per named identifier. Each is set from a decimal literal, except two
 * that copy the value of same-named fields in another class. With no methods, the class only lets
 * callers look up numbers by name, such as ViewIds.toolbar. No field is final, so none is a
 * compile-time constant: each read fetches the current value at run time, and any code may assign
 * a new one that every later reader sees. The first access initializes the class and runs the
 * initializers in textual order; the literals rise from top to bottom, with gaps where no field
 * holds a number.
 */
package app.resources;

/**
 * The class is abstract and has no explicit constructor, so it gets an implicit public no-argument
 * one. new ViewIds() does not compile, while a subclass does, and it shares these statics rather
 * than holding copies. None of the fields is a constant expression, so none can be a switch case
 * label; compare ids with == in if chains instead. Writes to these non-volatile fields after
 * initialization carry no visibility guarantee between threads without synchronization.
 */
public abstract class ViewIds {
    /**
     * HMDeviceSwipeCustom, HMDeviceSwipeExpended and HMDeviceSwipeSettings hold 2131296262 to
     * 2131296264. deviceSwipeCustom, deviceSwipeExpended and deviceSwipeSettings further down hold
     * 2131296756 to 2131296758. Each differs from its lower-case counterpart by 494, so the two
     * sets are different ids, not aliases.
     */
    public static int HMDeviceSwipeCustom = 2131296262;
    public static int HMDeviceSwipeExpended = 2131296263;
    public static int HMDeviceSwipeSettings = 2131296264;
    /**
     * The leading underscore is needed because a Java identifier cannot begin with a digit. No
     * field holds 2131296265 through 2131296277, thirteen numbers, so this value is 14 above
     * HMDeviceSwipeSettings.
     */
    public static int _1st_depth_layout = 2131296278;
    
    /**
     * After 2131296278 the next value is 2131296333, so 54 numbers go unused. From here the run
     * climbs to app_bar_progressbar at 2131296369, with smaller gaps such as 2131296334 to
     * 2131296336.
     */
    public static int action_search = 2131296333;
    public static int adapt_sound_for_text = 2131296337;
    /**
     * adaptive_eq_mode_switch and adaptive_eq_mode_text are 2131296338 and 2131296339, so an id
     * compared with == against one never matches the other.
     */
    public static int adaptive_eq_mode_switch = 2131296338;
    public static int adaptive_eq_mode_text = 2131296339;
    public static int all_apps_layout = 2131296348;
    /**
     * all_switch at 2131296349 and all_switch_layout at 2131296350 are distinct values; taking the
     * layout field where the switch is meant yields a number one higher and a different target.
     */
    public static int all_switch = 2131296349;
    public static int all_switch_layout = 2131296350;
    public static int allow_notification_layout = 2131296351;
    public static int allow_notifications_switch = 2131296352;
    public static int allow_recyclerview = 2131296353;
    public static int animated_layout_battery_info = 2131296361;
    public static int animation_finding = 2131296362;
    /**
     * The app_bar fields are five consecutive values, 2131296365 for app_bar through 2131296369
     * for app_bar_progressbar. The shared prefix groups them by name only; nothing in the class
     * ties their values together.
     */
    public static int app_bar = 2131296365;
    public static int app_bar_button_layout = 2131296366;
    public static int app_bar_button_text = 2131296367;
    public static int app_bar_description = 2131296368;
    public static int app_bar_progressbar = 2131296369;
    
    /**
     * app_goto_layout at 2131296371 leaves 2131296370 unused. The run then climbs by one per field
     * to apps_parent at 2131296381, eleven consecutive values.
     */
    public static int app_goto_layout = 2131296371;
    public static int app_icon_image = 2131296372;
    public static int app_icon_layout = 2131296373;
    public static int app_icon_text = 2131296374;
    public static int app_image = 2131296375;
    public static int app_name_layout = 2131296376;
    public static int app_name_title_tac = 2131296377;
    public static int app_sound_settings_divider = 2131296378;
    public static int app_sound_settings_name = 2131296379;
    public static int apps_item_footer_parent = 2131296380;
    public static int apps_parent = 2131296381;
    
    public static int auto_ambient_sound_text = 2131296390;
    public static int auto_ambient_tap_an_earbud = 2131296391;
    
    public static int back_button_popup_notice = 2131296393;
    public static int back_button_popup_permissions = 2131296394;
    /**
     * background_on_off, background_on_off_switch and background_on_off_text hold 2131296396,
     * 2131296397 and 2131296398, in that order, so the plain field is the lowest of the three.
     */
    public static int background_layout = 2131296395;
    public static int background_on_off = 2131296396;
    public static int background_on_off_switch = 2131296397;
    public static int background_on_off_text = 2131296398;
    public static int background_shape_container = 2131296399;
    
    public static int badge_fota_notification = 2131296401;
    public static int badge_notification = 2131296402;
    public static int badge_notification_new = 2131296403;
    public static int barrier_contents = 2131296405;
    /**
     * basic_eq_control1 and basic_eq_control3 hold the adjacent numbers 2131296410 and 2131296411,
     * so the digit in a name does not give an offset; look each one up by name.
     */
    public static int basic_eq_control1 = 2131296410;
    public static int basic_eq_control3 = 2131296411;
    
    public static int bg_shape = 2131296420;
    
    public static int body_layout = 2131296423;
    
    public static int bottom_layout = 2131296427;
    public static int bottom_linear = 2131296428;
    
    public static int bottom_sheet_handler = 2131296430;
    public static int bottom_sheet_view = 2131296431;
    public static int bottom_touch_view = 2131296432;
    
    /**
     * The btn_ run covers 2131296443 through 2131296463 without a gap, twenty-one values, after
     * ten unused numbers from 2131296433 to 2131296442.
     */
    public static int btn_balanced = 2131296443;
    public static int btn_bass_boost = 2131296444;
    public static int btn_cancel = 2131296445;
    public static int btn_change_da = 2131296446;
    public static int btn_clear = 2131296447;
    public static int btn_custom = 2131296448;
    public static int btn_dynamic = 2131296449;
    public static int btn_off = 2131296450;
    public static int btn_ok = 2131296451;
    public static int btn_on = 2131296452;
    public static int btn_option_others = 2131296453;
    public static int btn_option_volume_control = 2131296454;
    /**
     * btn_preset_0 through btn_preset_6 hold 2131296455 through 2131296461, so in this listing
     * btn_preset_n equals 2131296455 plus n; for n = 4 that gives 2131296459. Nothing keeps that
     * spacing if values change, so naming the field is the dependable way to get one.
     */
    public static int btn_preset_0 = 2131296455;
    public static int btn_preset_1 = 2131296456;
    public static int btn_preset_2 = 2131296457;
    public static int btn_preset_3 = 2131296458;
    public static int btn_preset_4 = 2131296459;
    public static int btn_preset_5 = 2131296460;
    public static int btn_preset_6 = 2131296461;
    public static int btn_smooth = 2131296462;
    public static int btn_treble_boost = 2131296463;
    
    public static int buds_manager_permission_layout = 2131296464;
    public static int buds_manager_permission_title = 2131296465;
    public static int buds_preview_bg = 2131296466;
    public static int buds_unite_permission_layout = 2131296467;
    public static int buds_unite_permission_title = 2131296468;
    public static int button_1_line_layout = 2131296471;
    public static int button_2_line_layout = 2131296472;
    public static int button_app_update = 2131296473;
    public static int button_cancel = 2131296476;
    public static int button_center_side = 2131296477;
    /**
     * button_health_end at 2131296484 is three below button_health_start at 2131296487, so end
     * precedes start in value. button_chr_health_start at 2131296478 is a separate field.
     */
    public static int button_chr_health_start = 2131296478;
    public static int button_continue = 2131296479;
    public static int button_continuous_stress = 2131296480;
    public static int button_copy_health_provider_log = 2131296481;
    public static int button_customized = 2131296482;
    public static int button_dhr = 2131296483;
    public static int button_health_end = 2131296484;
    public static int button_health_hrm_raw_copy = 2131296485;
    public static int button_health_hrm_raw_delete = 2131296486;
    public static int button_health_start = 2131296487;
    public static int button_hr_feature_on_off = 2131296488;
    /**
     * button_hr_high 2131296489 and button_hr_low 2131296490 are adjacent, with high the lower of
     * the two.
     */
    public static int button_hr_high = 2131296489;
    public static int button_hr_low = 2131296490;
    public static int button_layout = 2131296491;
    public static int button_left_side = 2131296492;
    /**
     * button_mute_left and button_mute_right are 2131296493 and 2131296494. image_mute_left and
     * image_mute_right are 2131297040 and 2131297041, 547 higher each.
     */
    public static int button_mute_left = 2131296493;
    public static int button_mute_right = 2131296494;
    public static int button_no = 2131296495;
    public static int button_open_source_licenses_layout = 2131296496;
    public static int button_original = 2131296497;
    public static int button_personalized = 2131296498;
    public static int button_preview = 2131296499;
    /**
     * button_progress_1 to _4 are 2131296500 to 2131296503, and button_progress_container_1 to _4
     * are 2131296504 to 2131296507. button_seekbar_progress_1 to _4 are 2131296512 to 2131296515.
     * So a container is its button's number plus 4 and a seekbar is the button plus 12. Example:
     * button_progress_3 is 2131296502, its container 2131296506 and its seekbar 2131296514.
     */
    public static int button_progress_1 = 2131296500;
    public static int button_progress_2 = 2131296501;
    public static int button_progress_3 = 2131296502;
    public static int button_progress_4 = 2131296503;
    public static int button_progress_container_1 = 2131296504;
    public static int button_progress_container_2 = 2131296505;
    public static int button_progress_container_3 = 2131296506;
    public static int button_progress_container_4 = 2131296507;
    public static int button_progress_main_container = 2131296508;
    public static int button_request = 2131296509;
    public static int button_reset = 2131296510;
    public static int button_right_side = 2131296511;
    public static int button_seekbar_progress_1 = 2131296512;
    public static int button_seekbar_progress_2 = 2131296513;
    public static int button_seekbar_progress_3 = 2131296514;
    public static int button_seekbar_progress_4 = 2131296515;
    public static int button_seekbar_progress_main = 2131296516;
    public static int button_standard = 2131296517;
    public static int button_start = 2131296518;
    public static int button_stress_alert = 2131296519;
    public static int button_stress_feature_on_off = 2131296520;
    public static int button_text_main_container = 2131296521;
    public static int button_wear_on_off = 2131296522;
    /**
     * button_yes 2131296523 and button_no 2131296495 are 28 apart; btn_ok and btn_cancel belong to
     * the separate btn_ stem.
     */
    public static int button_yes = 2131296523;
    /**
     * callLog_layout takes 2131296525, leaving 2131296524 unused. Field names here mix camel case
     * and underscores, and because Java names are case-sensitive, each must be written exactly as
     * declared.
     */
    public static int callLog_layout = 2131296525;
    /**
     * cancel, cancel_btn, btn_cancel and button_cancel are four separate fields: 2131296526,
     * 2131296527, 2131296445 and 2131296476. None can stand in for another, and text_cancel
     * further down is a fifth, 2131298264.
     */
    public static int cancel = 2131296526;
    public static int cancel_btn = 2131296527;
    public static int case_serial_number = 2131296530;
    public static int case_sw_version = 2131296531;
    public static int charging_case_capacity = 2131296540;
    public static int charging_case_rated = 2131296541;
    /**
     * check at 2131296542 and checkbox at 2131296546 leave 2131296543 to 2131296545 unused. From
     * checkbox on, the checkbox fields run without a gap to checkbox_using_wifi_mobile at
     * 2131296566.
     */
    public static int check = 2131296542;
    public static int checkbox = 2131296546;
    public static int checkbox_1 = 2131296547;
    public static int checkbox_adaptive = 2131296548;
    public static int checkbox_agree = 2131296549;
    public static int checkbox_all = 2131296550;
    public static int checkbox_ambient = 2131296551;
    public static int checkbox_anc = 2131296552;
    /**
     * The checkbox_item_ fields run 2131296553 through 2131296561, nine values. checkbox_item_all
     * is simply the lowest of them; no special number marks it apart from the rest.
     */
    public static int checkbox_item_all = 2131296553;
    public static int checkbox_item_at_least_14 = 2131296554;
    public static int checkbox_item_auto_update = 2131296555;
    public static int checkbox_item_auto_update_gw = 2131296556;
    public static int checkbox_item_cross_border = 2131296557;
    public static int checkbox_item_diagnostic_data = 2131296558;
    public static int checkbox_item_eula = 2131296559;
    public static int checkbox_item_personal_info = 2131296560;
    public static int checkbox_item_privacy_notice = 2131296561;
    public static int checkbox_never = 2131296562;
    public static int checkbox_off = 2131296563;
    public static int checkbox_select_preset = 2131296564;
    public static int checkbox_using_wifi = 2131296565;
    public static int checkbox_using_wifi_mobile = 2131296566;
    
    /**
     * circle_progress at 2131296665 comes after a long gap: no field holds 2131296567 through
     * 2131296664, ninety-eight numbers.
     */
    public static int circle_progress = 2131296665;
    
    public static int clear_all_button = 2131296668;
    public static int clickable_layout = 2131296670;
    public static int col = 2131296675;
    public static int collapsing_app_bar = 2131296677;
    public static int collapsing_toolbar = 2131296682;
    public static int connect_image_view = 2131296689;
    public static int connect_text_view = 2131296690;
    public static int connected_device_category = 2131296691;
    public static int connection_btn = 2131296692;
    public static int connection_button_layout = 2131296693;
    public static int connection_progress = 2131296694;
    public static int constraint = 2131296695;
    public static int container_layout = 2131296698;
    public static int container_widget_ui_mode = 2131296699;
    /**
     * content_layout and its six suffixed forms hold 2131296702 through 2131296708 consecutively.
     * content_layout_welnetix is 2131296706 and content_layout_digital 2131296707, so the numbers
     * follow declaration order, not alphabetical order of the suffixes.
     */
    public static int content_layout = 2131296702;
    public static int content_layout_anc = 2131296703;
    public static int content_layout_app_sound = 2131296704;
    public static int content_layout_apps = 2131296705;
    public static int content_layout_welnetix = 2131296706;
    public static int content_layout_digital = 2131296707;
    public static int content_layout_latest_tips = 2131296708;
    public static int dark_mode_ui6 = 2131296727;
    /**
     * dashboard_disconnected_recycler_view 2131296728 and dashboard_recycler_view 2131296730 are
     * distinct. dashboard_logo at 2131296729 sits between them, so the two recycler fields differ
     * by 2.
     */
    public static int dashboard_disconnected_recycler_view = 2131296728;
    public static int dashboard_logo = 2131296729;
    public static int dashboard_recycler_view = 2131296730;
    public static int decline_call_sub_text = 2131296735;
    public static int description_text = 2131296742;
    public static int detail_contents_layout = 2131296748;
    public static int detail_icon = 2131296749;
    public static int detail_settings_layout = 2131296750;
    public static int detail_settings_sub_layout1 = 2131296751;
    public static int detail_settings_sub_layout2 = 2131296752;
    public static int details_1 = 2131296753;
    public static int detali_framelayout = 2131296754;
    public static int devicePreviewImage = 2131296755;
    public static int deviceSwipeCustom = 2131296756;
    public static int deviceSwipeExpended = 2131296757;
    public static int deviceSwipeSettings = 2131296758;
    public static int device_image = 2131296759;
    public static int device_image_disconnected = 2131296760;
    public static int device_image_disconnected_frame = 2131296761;
    public static int device_layout = 2131296762;
    public static int device_name = 2131296763;
    public static int device_name_text = 2131296764;
    /**
     * disconnected_device_category at 2131296774 follows nine unused numbers, 2131296765 to
     * 2131296773. connected_device_category holds 2131296691, so the two category fields are 83
     * apart.
     */
    public static int disconnected_device_category = 2131296774;
    
    /**
     * divider and its ten suffixed forms run 2131296776 through 2131296786 without a gap.
     * divider_layout (2131296782) and divider_view (2131296785) are separate values from plain
     * divider.
     */
    public static int divider = 2131296776;
    public static int divider_360_audio = 2131296777;
    public static int divider_auracast = 2131296778;
    public static int divider_autoswitch = 2131296779;
    public static int divider_color_phone_setting_ui7 = 2131296780;
    public static int divider_diagnostics = 2131296781;
    public static int divider_layout = 2131296782;
    public static int divider_neck_stretch = 2131296783;
    public static int divider_transparency_ui6 = 2131296784;
    public static int divider_view = 2131296785;
    public static int divider_voice_detect = 2131296786;
    
    public static int dotted_line = 2131296787;
    public static int download_update_last_checked_on_content = 2131296789;
    public static int download_update_request_using_wifi = 2131296790;
    public static int download_updates_manually_layout = 2131296791;
    public static int download_updates_manually_text = 2131296792;
    
    public static int dummy_view = 2131296803;
    public static int ear_adaptation_guide_animation_layout = 2131296804;
    public static int earbuds_battery_capacity = 2131296805;
    public static int earbuds_battery_rated = 2131296806;
    /**
     * editText_device_name 2131296812 and edittext_input_profile_name 2131296816 differ in the
     * case of their prefix, so each must be written with its own casing. 2131296814 and 2131296815
     * are unused between them.
     */
    public static int editText_device_name = 2131296812;
    public static int edit_button = 2131296813;
    public static int edittext_input_profile_name = 2131296816;
    /**
     * The end_date_ fields give a button, label and text for hr at 2131296822 to 2131296824 and
     * for stress at 2131296825 to 2131296827. Each stress field is its hr counterpart plus 3; for
     * example, end_date_hr_label is 2131296823 and end_date_stress_label 2131296826.
     */
    public static int end_date_hr_button = 2131296822;
    public static int end_date_hr_label = 2131296823;
    public static int end_date_hr_text = 2131296824;
    public static int end_date_stress_button = 2131296825;
    public static int end_date_stress_label = 2131296826;
    public static int end_date_stress_text = 2131296827;
    /**
     * equalizer_layout_id at 2131296830 is followed by equalizer_layout_id_1 to _9 at 2131296831
     * to 2131296839, so equalizer_layout_id_n is 2131296830 plus n. For n = 6 that is 2131296836,
     * matching the field, and the unsuffixed field sits where n = 0 would fall.
     */
    public static int equalizer_layout_id = 2131296830;
    public static int equalizer_layout_id_1 = 2131296831;
    public static int equalizer_layout_id_2 = 2131296832;
    public static int equalizer_layout_id_3 = 2131296833;
    public static int equalizer_layout_id_4 = 2131296834;
    public static int equalizer_layout_id_5 = 2131296835;
    public static int equalizer_layout_id_6 = 2131296836;
    public static int equalizer_layout_id_7 = 2131296837;
    public static int equalizer_layout_id_8 = 2131296838;
    public static int equalizer_layout_id_9 = 2131296839;
    
    public static int eula_versions = 2131296842;
    /**
     * The extra_ fields run 2131296850 to 2131296856 consecutively. extra_ambient_switch and
     * extra_ambient_switch_layout are separate ids for a switch and its layout, as are
     * extra_clear_call_sound_switch and extra_clear_call_sound_layout.
     */
    public static int extra_ambient_switch = 2131296850;
    public static int extra_ambient_switch_layout = 2131296851;
    public static int extra_ambient_volume_text = 2131296852;
    public static int extra_clear_call_sound_desc = 2131296853;
    public static int extra_clear_call_sound_layout = 2131296854;
    public static int extra_clear_call_sound_switch = 2131296855;
    public static int extra_clear_call_sound_text = 2131296856;
    
    public static int fab_button_layout = 2131296857;
    public static int feature_details_layout = 2131296859;
    
    public static int filter_spinner = 2131296864;
    public static int finding_layout_divider = 2131296865;
    
    public static int fm_detail_terms_and_conditions = 2131296884;
    public static int fm_terms_and_conditions = 2131296885;
    public static int for_calls_pinch_and_hold_content_layout = 2131296886;
    public static int for_calls_pinch_content_layout = 2131296887;
    public static int for_calls_sub_txt1 = 2131296888;
    
    /**
     * frame_animated_layout_battery_info 2131296891 and animated_layout_battery_info 2131296361
     * share a suffix but are 530 apart, so adding frame_ to a name leads to an unrelated number.
     */
    public static int frame_animated_layout_battery_info = 2131296891;
    public static int frame_description = 2131296892;
    
    /**
     * frame_device_bar 2131296893 and layer_frame_device_bar 2131297147 are likewise unrelated
     * values, 254 apart.
     */
    public static int frame_device_bar = 2131296893;
    public static int frame_layout = 2131296894;
    public static int frame_progress = 2131296895;
    
    /**
     * This field starts a run of five, 2131296898 to 2131296902, after 2131296896 and 2131296897
     * go unused. The three gaming_mode_ fields after it close the run one apart.
     */
    public static int galaxy_wearable_permission_layout = 2131296898;
    public static int galaxy_wearable_permission_title = 2131296899;
    public static int gaming_mode_content_layout = 2131296900;
    public static int gaming_mode_switch_divider = 2131296901;
    public static int gaming_mode_textlayout = 2131296902;
    public static int glance_widget_preview = 2131296907;
    /**
     * guide_line_center, guide_line_left and guide_line_right hold 2131296915 to 2131296917 in
     * that order, so by value center comes first, then left, then right.
     */
    public static int guide_line_center = 2131296915;
    public static int guide_line_left = 2131296916;
    public static int guide_line_right = 2131296917;
    public static int hcm_decs_downloading = 2131296919;
    public static int hcm_decs_downloading_percent = 2131296920;
    
    public static int hcm_progress_bar = 2131296921;
    public static int hcm_title_fenravo = 2131296922;
    public static int health_logdump_switch = 2131296924;
    public static int hearing_preview = 2131296925;
    public static int hearing_test = 2131296926;
    /**
     * The history_ fields fill 2131296930 to 2131296936. histtory_item_layout at 2131296937 is a
     * separate field, four above history_item_layout at 2131296933. Both names compile, so a
     * reader gets whichever number the written name holds.
     */
    public static int history_card_view = 2131296930;
    public static int history_clear_layout = 2131296931;
    public static int history_delete = 2131296932;
    public static int history_item_layout = 2131296933;
    public static int history_layout = 2131296934;
    public static int history_name = 2131296935;
    public static int history_recycler_view = 2131296936;
    public static int histtory_item_layout = 2131296937;
    public static int home_buds_layout = 2131296940;
    public static int hot_command_language_icon = 2131296943;
    public static int hot_command_language_item = 2131296944;
    public static int hot_command_language_list = 2131296945;
    public static int hot_command_language_title = 2131296946;
    public static int hot_command_switch_divider = 2131296947;
    /**
     * The icon_battery_ fields run 2131296949 to 2131296955 without a gap.
     * icon_battery_charging_primary_extended at 2131296952 sits between the two charging fields,
     * so charging_secondary is charging_primary plus 2, while icon_battery_secondary is
     * icon_battery_primary plus 1.
     */
    public static int icon_battery_case = 2131296949;
    public static int icon_battery_charging_case = 2131296950;
    public static int icon_battery_charging_primary = 2131296951;
    public static int icon_battery_charging_primary_extended = 2131296952;
    public static int icon_battery_charging_secondary = 2131296953;
    public static int icon_battery_primary = 2131296954;
    public static int icon_battery_secondary = 2131296955;
    public static int icon_download_layout = 2131296956;
    public static int icon_image = 2131296958;
    public static int icon_image_apps = 2131296959;
    public static int icon_image_welnetix = 2131296960;
    public static int icon_image_digital = 2131296961;
    
    public static int icon_image_noise_control = 2131296962;
    /**
     * icon_layout and its anc, apps, welnetix and digiatal forms hold 2131296963 to 2131296967.
     * The last is spelled digiatal, so code must use that exact name, while icon_image_digital and
     * icon_setting_image_digital spell the suffix digital.
     */
    public static int icon_layout = 2131296963;
    public static int icon_layout_anc = 2131296964;
    public static int icon_layout_apps = 2131296965;
    public static int icon_layout_welnetix = 2131296966;
    public static int icon_layout_digiatal = 2131296967;
    public static int icon_setting_image = 2131296969;
    public static int icon_setting_image_apps = 2131296970;
    public static int icon_setting_image_digital = 2131296971;
    
    public static int ignore_enable_switch = 2131296975;
    public static int ignore_enable_text = 2131296976;
    public static int ignore_enable_text_desc = 2131296977;
    public static int ignore_notification_layout = 2131296978;
    public static int ignore_notification_settingLayout = 2131296979;
    public static int image_about_galaxy_wearable_badge_dot = 2131296981;
    /**
     * The four ambient sound buttons run left_minus 2131296982, left_plus 2131296983, right_minus
     * 2131296984 and right_plus 2131296985. On either side, plus is minus plus 1, and each right
     * field is its left counterpart plus 2.
     */
    public static int image_ambient_sound_left_minus = 2131296982;
    public static int image_ambient_sound_left_plus = 2131296983;
    public static int image_ambient_sound_right_minus = 2131296984;
    public static int image_ambient_sound_right_plus = 2131296985;
    
    public static int image_app_info = 2131296986;
    /**
     * image_badge_dot 2131296987 and image_red_badge_dot 2131297049 are separate fields, 62 apart.
     */
    public static int image_badge_dot = 2131296987;
    /**
     * image_battery_charging_case, _primary and _secondary are 2131296988 to 2131296990. They sit
     * 38 above the icon_battery_charging_ fields for case and primary, but only 37 for secondary,
     * because of the extra primary_extended entry in the icon run. No single offset converts one
     * family to the other.
     */
    public static int image_battery_charging_case = 2131296988;
    public static int image_battery_charging_primary = 2131296989;
    public static int image_battery_charging_secondary = 2131296990;
    
    public static int image_battery_earbuds = 2131296991;
    public static int image_bg_frame = 2131296992;
    /**
     * image_bud_left 2131296993 and image_bud_right 2131296994 are adjacent, with right equal to
     * left plus 1, as in the mute image pair further on.
     */
    public static int image_bud_left = 2131296993;
    public static int image_bud_right = 2131296994;
    public static int image_button_progress = 2131296995;
    public static int image_case_home = 2131296996;
    public static int image_chooser = 2131296997;
    /**
     * image_control1 through image_control4 interleave with their _bg fields, so image_controlN is
     * 2131296996 plus 2N and its background is one more. For N = 3 that gives 2131297002 and
     * 2131297003, as declared.
     */
    public static int image_control1 = 2131296998;
    public static int image_control1_bg = 2131296999;
    public static int image_control2 = 2131297000;
    public static int image_control2_bg = 2131297001;
    public static int image_control3 = 2131297002;
    public static int image_control3_bg = 2131297003;
    public static int image_control4 = 2131297004;
    public static int image_control4_bg = 2131297005;
    
    /**
     * image_customized 2131297006 and image_device_add 2131297007 follow image_control4_bg
     * directly. image_standard at 2131297055 and button_customized at 2131296482 are other fields
     * with similar words.
     */
    public static int image_customized = 2131297006;
    public static int image_device_add = 2131297007;
    
    /**
     * From image_drawer_setting at 2131297008, the numbers step by one through image_icon at
     * 2131297013 into the image_icon_ run.
     */
    public static int image_drawer_setting = 2131297008;
    public static int image_finding = 2131297009;
    public static int image_fit_test_left = 2131297010;
    public static int image_fit_test_right = 2131297011;
    public static int image_gw_logo = 2131297012;
    public static int image_icon = 2131297013;
    /**
     * The image_icon_ fields hold twenty-six consecutive values, 2131297014 through 2131297039.
     * image_icon_welnetix_wake_up at 2131297019 sits between auracast and connections, so the
     * values track declaration order, not name order.
     */
    public static int image_icon_360_audio = 2131297014;
    public static int image_icon_about_earbuds = 2131297015;
    public static int image_icon_accessibility = 2131297016;
    public static int image_icon_advanced_features = 2131297017;
    public static int image_icon_auracast = 2131297018;
    public static int image_icon_welnetix_wake_up = 2131297019;
    public static int image_icon_connections = 2131297020;
    public static int image_icon_diagnostics = 2131297021;
    public static int image_icon_during_calls = 2131297022;
    public static int image_icon_earbuds_control = 2131297023;
    public static int image_icon_equalizer = 2131297024;
    public static int image_icon_find_my_earbuds = 2131297025;
    public static int image_icon_hearing_enhancement = 2131297026;
    public static int image_icon_in_ear_detection = 2131297027;
    public static int image_icon_labs = 2131297028;
    public static int image_icon_neck_stretch = 2131297029;
    public static int image_icon_notification = 2131297030;
    public static int image_icon_reset = 2131297031;
    public static int image_icon_seamless_connection = 2131297032;
    public static int image_icon_settings = 2131297033;
    public static int image_icon_software_update = 2131297034;
    public static int image_icon_sound_effect = 2131297035;
    public static int image_icon_tips_and_manual = 2131297036;
    public static int image_icon_user_guide = 2131297037;
    public static int image_icon_voice_control = 2131297038;
    public static int image_icon_voice_detect = 2131297039;
    
    public static int image_mute_left = 2131297040;
    public static int image_mute_right = 2131297041;
    public static int image_noise_control_background = 2131297042;
    public static int image_noise_reduction_minus = 2131297043;
    public static int image_noise_reduction_plus = 2131297044;
    
    public static int image_option = 2131297045;
    public static int image_option_card_view = 2131297046;
    public static int image_option_menu = 2131297047;
    public static int image_radio_option = 2131297048;
    public static int image_red_badge_dot = 2131297049;
    public static int image_seekbar_progress_background = 2131297050;
    public static int image_selected = 2131297051;
    /**
     * image_space_1 to image_space_3 are 2131297052 to 2131297054, so image_space_n is 2131297051
     * plus n; 2131297051 itself belongs to image_selected, not to a space field.
     */
    public static int image_space_1 = 2131297052;
    public static int image_space_2 = 2131297053;
    public static int image_space_3 = 2131297054;
    
    public static int image_standard = 2131297055;
    public static int image_tips = 2131297056;
    public static int image_tips_view = 2131297057;
    public static int image_view = 2131297058;
    public static int image_view_detail_pop_up_notice = 2131297059;
    /**
     * image_web_link 2131297060 and image_web_link_background 2131297061 follow the same
     * value-plus-one pairing as the image_control backgrounds.
     */
    public static int image_web_link = 2131297060;
    public static int image_web_link_background = 2131297061;
    /**
     * The image_widget_ fields run 2131297062 through 2131297089 without a gap, twenty-eight
     * values.
     */
    public static int image_widget_buds = 2131297062;
    public static int image_widget_case = 2131297063;
    public static int image_widget_case_charging = 2131297064;
    public static int image_widget_device_left = 2131297065;
    public static int image_widget_device_right = 2131297066;
    public static int image_widget_divider = 2131297067;
    public static int image_widget_integrated_left = 2131297068;
    public static int image_widget_integrated_right = 2131297069;
    /**
     * image_widget_left_charging, _charging1 and _charging2 are 2131297070 to 2131297072, and the
     * right-hand trio is 2131297087 to 2131297089, so each right field is its left counterpart
     * plus 17.
     */
    public static int image_widget_left_charging = 2131297070;
    public static int image_widget_left_charging1 = 2131297071;
    public static int image_widget_left_charging2 = 2131297072;
    /**
     * image_widget_option0 to image_widget_option4 alternate with their _bg fields, so
     * image_widget_optionN is 2131297073 plus 2N and its background one more. For N = 4 that is
     * 2131297081 and 2131297082.
     */
    public static int image_widget_option0 = 2131297073;
    public static int image_widget_option0_bg = 2131297074;
    public static int image_widget_option1 = 2131297075;
    public static int image_widget_option1_bg = 2131297076;
    public static int image_widget_option2 = 2131297077;
    public static int image_widget_option2_bg = 2131297078;
    public static int image_widget_option3 = 2131297079;
    public static int image_widget_option3_bg = 2131297080;
    public static int image_widget_option4 = 2131297081;
    public static int image_widget_option4_bg = 2131297082;
    /**
     * The two quick control option images use the same pairing: option_1 at 2131297083 with its
     * background at 2131297084, and option_2 at 2131297085 with 2131297086.
     */
    public static int image_widget_quick_control_option_1 = 2131297083;
    public static int image_widget_quick_control_option_1_bg = 2131297084;
    public static int image_widget_quick_control_option_2 = 2131297085;
    public static int image_widget_quick_control_option_2_bg = 2131297086;
    public static int image_widget_right_charging = 2131297087;
    public static int image_widget_right_charging1 = 2131297088;
    public static int image_widget_right_charging2 = 2131297089;
    
    public static int imageview_add_preset = 2131297090;
    
    public static int imageview_setting = 2131297091;
    
    /**
     * The img_hot_command_ music, phone and volume fields are 2131297093 to 2131297095. The
     * matching textview_hot_command_ fields sit 1469 higher for music and phone but 1470 for
     * volume, because textview_hot_command_title lies between, so no single offset links image to
     * text.
     */
    public static int imgView = 2131297092;
    public static int img_hot_command_music = 2131297093;
    public static int img_hot_command_phone = 2131297094;
    public static int img_hot_command_volume = 2131297095;
    
    public static int incoming_call_guide_view = 2131297098;
    
    /**
     * indicatorFrame 2131297101 and indicatorFrameTips 2131297102 use camel case, as do
     * swipeIndicator and swipeIndicatorTips at 2131298147 and 2131298148. In both pairs the Tips
     * form is one above.
     */
    public static int indicatorFrame = 2131297101;
    public static int indicatorFrameTips = 2131297102;
    /**
     * info_battery_case, _primary and _secondary hold 2131297104 to 2131297106, case first.
     * icon_battery_case, _primary and _secondary are 2131296949, 2131296954 and 2131296955, so the
     * spacing within the two families differs.
     */
    public static int info_battery_case = 2131297104;
    public static int info_battery_primary = 2131297105;
    public static int info_battery_secondary = 2131297106;
    public static int installing_layout = 2131297109;
    public static int installing_progressbar = 2131297110;
    
    public static int item_app_sound_settings = 2131297115;
    public static int item_device_battery_info_layout = 2131297116;
    
    public static int item_device_battery_info_text = 2131297117;
    public static int item_device_desc = 2131297118;
    public static int item_device_desc_layout = 2131297119;
    public static int item_device_icon = 2131297120;
    public static int item_device_icon_layout = 2131297121;
    public static int item_device_layout = 2131297122;
    public static int item_device_update_button_layout = 2131297123;
    public static int item_device_update_button_text = 2131297124;
    public static int item_divider_view = 2131297125;
    public static int item_expand_button_layout = 2131297126;
    
    public static int item_info_layout = 2131297127;
    /**
     * item_list, item_list_anc and item_list_apps are 2131297128 to 2131297130. The anc and apps
     * suffixes recur in option_radio_, option_sub_text_, option_textview_ and options_list_, each
     * with its own base, so a suffix gives no shared offset.
     */
    public static int item_list = 2131297128;
    public static int item_list_anc = 2131297129;
    public static int item_list_apps = 2131297130;
    public static int item_remove_device = 2131297131;
    public static int item_settings = 2131297132;
    public static int item_show_more_layout = 2131297133;
    public static int item_update_layout = 2131297135;
    public static int label_cradle = 2131297139;
    public static int label_left = 2131297140;
    public static int label_right = 2131297141;
    public static int last_update_content = 2131297144;
    public static int last_update_layout = 2131297145;
    public static int last_update_text = 2131297146;
    public static int layer_frame_device_bar = 2131297147;
    
    public static int layoutFrame = 2131297149;
    /**
     * The layout_ block is the largest here, from 2131297150 to
     * layout_widget_quick_control_container at 2131297476. Its values follow declaration order,
     * with a few unused numbers such as 2131297197, 2131297198, 2131297218 and 2131297271.
     */
    public static int layout_360_audio = 2131297150;
    public static int layout_360_audio_text = 2131297151;
    public static int layout_about_galaxy_buds = 2131297152;
    public static int layout_about_galaxy_wearable = 2131297153;
    public static int layout_accessibility = 2131297154;
    public static int layout_active_noise_canceling = 2131297155;
    public static int layout_adapt_sound = 2131297156;
    public static int layout_adapt_sound_accessibility = 2131297157;
    public static int layout_adapt_sound_onoff = 2131297158;
    public static int layout_adaptive = 2131297159;
    
    public static int layout_adaptsoundfor = 2131297160;
    public static int layout_advanced_sound_quality = 2131297161;
    public static int layout_ambient_during_calls_desc = 2131297162;
    public static int layout_ambient_sound_during_calls = 2131297163;
    /**
     * layout_ambient_sound_level 2131297164 is followed by its _left and _right forms at
     * 2131297165 and 2131297166, so right is left plus 1.
     */
    public static int layout_ambient_sound_level = 2131297164;
    public static int layout_ambient_sound_level_left = 2131297165;
    public static int layout_ambient_sound_level_right = 2131297166;
    public static int layout_ambient_sound_setting = 2131297167;
    public static int layout_ambient_sounds = 2131297168;
    public static int layout_animation_qla_view_container = 2131297169;
    public static int layout_app_sound_settings = 2131297170;
    public static int layout_audio = 2131297171;
    /**
     * The layout_auto_adjust_test_button fields run plain, center, next and prev at 2131297172 to
     * 2131297175. The text_auto_adjust_test_button fields keep that order at 2131298242 to
     * 2131298245, an offset of 1070 for each of the four.
     */
    public static int layout_auto_adjust_test_button = 2131297172;
    public static int layout_auto_adjust_test_button_center = 2131297173;
    public static int layout_auto_adjust_test_button_next = 2131297174;
    public static int layout_auto_adjust_test_button_prev = 2131297175;
    public static int layout_auto_ambient_sound = 2131297176;
    public static int layout_auto_ambient_sound_desc = 2131297177;
    
    public static int layout_auto_update = 2131297178;
    public static int layout_auto_update_option = 2131297179;
    public static int layout_auto_update_option_container = 2131297180;
    public static int layout_autoswitch = 2131297181;
    /**
     * The layout_battery_ fields run case, case_info, earbuds, earbuds_info, focus, info, primary
     * and secondary at 2131297182 to 2131297189, so layout_battery_primary and
     * layout_battery_secondary are the last two and adjacent.
     */
    public static int layout_battery_case = 2131297182;
    public static int layout_battery_case_info = 2131297183;
    public static int layout_battery_earbuds = 2131297184;
    public static int layout_battery_earbuds_info = 2131297185;
    public static int layout_battery_focus = 2131297186;
    public static int layout_battery_info = 2131297187;
    public static int layout_battery_primary = 2131297188;
    public static int layout_battery_secondary = 2131297189;
    public static int layout_below_switch = 2131297190;
    /**
     * layout_welnetix and its three voice wake up forms take 2131297191 to 2131297194; the
     * _visibility form is a fourth, separate number.
     */
    public static int layout_welnetix = 2131297191;
    public static int layout_welnetix_voice_wake_up = 2131297192;
    public static int layout_welnetix_voice_wake_up_desc = 2131297193;
    public static int layout_welnetix_voice_wake_up_visibility = 2131297194;
    public static int layout_bottom = 2131297195;
    public static int layout_bottom_all = 2131297196;
    public static int layout_bottom_tac = 2131297199;
    public static int layout_bt_function = 2131297200;
    public static int layout_btn_popup = 2131297201;
    public static int layout_btn_popup_permissions = 2131297202;
    public static int layout_button = 2131297203;
    public static int layout_button_app_bar = 2131297204;
    public static int layout_button_continue = 2131297205;
    
    public static int layout_button_neck_stretch_guide = 2131297206;
    public static int layout_buttons = 2131297207;
    public static int layout_calls = 2131297208;
    public static int layout_case_serial_number = 2131297209;
    public static int layout_center = 2131297210;
    public static int layout_charging_case_capacity = 2131297211;
    public static int layout_charging_case_rated = 2131297212;
    /**
     * layout_check_box 2131297213 is separate from the layout_checkbox_ fields that follow at
     * 2131297214 to 2131297217; the underscore between check and box makes it a different name.
     */
    public static int layout_check_box = 2131297213;
    public static int layout_checkbox_1 = 2131297214;
    public static int layout_checkbox_all = 2131297215;
    public static int layout_checkbox_item = 2131297216;
    public static int layout_checkbox_item_all = 2131297217;
    
    public static int layout_chooser = 2131297219;
    public static int layout_compare = 2131297220;
    
    public static int layout_connect_in_bt_function = 2131297221;
    public static int layout_connect_new_device = 2131297222;
    public static int layout_contact_us = 2131297223;
    public static int layout_content = 2131297224;
    public static int layout_content_popup = 2131297225;
    public static int layout_contents = 2131297226;
    public static int layout_coordinator = 2131297227;
    public static int layout_copy_to_storage = 2131297228;
    /**
     * The ten layout_corner_ fields hold 2131297229 through 2131297238 without a gap, one per
     * suffix in declaration order.
     */
    public static int layout_corner_adapt_sound = 2131297229;
    public static int layout_corner_adaptive_volume = 2131297230;
    public static int layout_corner_advanced_sound_quality = 2131297231;
    public static int layout_corner_calls_and_audio = 2131297232;
    public static int layout_corner_effect_list = 2131297233;
    public static int layout_corner_features_list = 2131297234;
    public static int layout_corner_looking_for = 2131297235;
    public static int layout_corner_reset = 2131297236;
    public static int layout_corner_seamless_and_autoswitch = 2131297237;
    public static int layout_corner_uhq_and_sharpen_call_sound = 2131297238;
    
    public static int layout_customize_ambient_sound = 2131297239;
    public static int layout_customize_sound = 2131297240;
    public static int layout_customize_sound_switch = 2131297241;
    /**
     * layout_d_a 2131297242 and layout_d_a_visibility 2131297243 are adjacent. text_d_a_desc,
     * text_da_description and textview_d_a_title are three more separate fields: 2131298276,
     * 2131298277 and 2131298554.
     */
    public static int layout_d_a = 2131297242;
    public static int layout_d_a_visibility = 2131297243;
    /**
     * layout_debug 2131297244 sits just below layout_debug_health 2131297245. The menu_list_debug_
     * text fields are 2131297568 and 2131297567, so there the health form has the lower number,
     * the reverse of this pair.
     */
    public static int layout_debug = 2131297244;
    public static int layout_debug_health = 2131297245;
    public static int layout_details = 2131297246;
    
    public static int layout_details_popup = 2131297247;
    public static int layout_device_image = 2131297248;
    public static int layout_device_info = 2131297249;
    public static int layout_device_info_data = 2131297250;
    public static int layout_device_serial_number = 2131297251;
    public static int layout_digital = 2131297252;
    public static int layout_divider = 2131297253;
    public static int layout_download_install = 2131297254;
    public static int layout_drawer_button = 2131297255;
    public static int layout_dumplog = 2131297256;
    public static int layout_ear_fit_result = 2131297257;
    /**
     * layout_earbuds_battery_capacity and layout_earbuds_battery_rated are 2131297258 and
     * 2131297259, each 453 above the bare earbuds_battery_ pair. The charging case layout pair,
     * 2131297211 and 2131297212, is 671 above its bare form, so the layout_ prefix adds no fixed
     * amount.
     */
    public static int layout_earbuds_battery_capacity = 2131297258;
    public static int layout_earbuds_battery_rated = 2131297259;
    public static int layout_end_user_license_agreement_and_privacy_notice = 2131297260;
    public static int layout_equalizer_control_panel = 2131297261;
    public static int layout_equalizer_option = 2131297262;
    /**
     * layout_fit_test_button 2131297263 and layout_fit_test_progress 2131297264 are one apart.
     * text_fit_test_button is 2131298319 and progress_fit_test 2131297765, so the button and
     * progress ids share no offset across families.
     */
    public static int layout_fit_test_button = 2131297263;
    public static int layout_fit_test_progress = 2131297264;
    public static int layout_focus_block_360_audio_desc = 2131297265;
    public static int layout_focus_block_noise_controls = 2131297266;
    public static int layout_focus_block_voice_detect_desc = 2131297267;
    /**
     * layout_frame_for_auto_update and layout_frame_for_contact_us are 2131297268 and 2131297269.
     * layout_auto_update and layout_contact_us are 2131297178 and 2131297223, so the frame_for_
     * form adds 90 for one and 46 for the other.
     */
    public static int layout_frame_for_auto_update = 2131297268;
    public static int layout_frame_for_contact_us = 2131297269;
    public static int layout_full_content = 2131297270;
    
    /**
     * layout_game_mode_switch at 2131297272 skips 2131297271. layout_gaming_desc and
     * layout_gaming_modoe_desc are different fields at 2131297273 and 2131297275, with
     * layout_gaming_mode between them.
     */
    public static int layout_game_mode_switch = 2131297272;
    public static int layout_gaming_desc = 2131297273;
    public static int layout_gaming_mode = 2131297274;
    public static int layout_gaming_modoe_desc = 2131297275;
    public static int layout_glance_widget_base_preview_container = 2131297276;
    /**
     * layout_graph, layout_graph_background and layout_graph_entire are 2131297277 to 2131297279.
     * layout_result_graph_left and _right are 2131297394 and 2131297395, and textview_graph_left
     * and _right 2131298559 and 2131298560.
     */
    public static int layout_graph = 2131297277;
    public static int layout_graph_background = 2131297278;
    public static int layout_graph_entire = 2131297279;
    public static int layout_head_tracking = 2131297280;
    public static int layout_home = 2131297281;
    /**
     * layout_hot_command at 2131297284 is followed by its music, phone, switch and volume forms,
     * one apart. Because the switch form comes before volume, layout_hot_command_volume is
     * 2131297288.
     */
    public static int layout_hot_command = 2131297284;
    public static int layout_hot_command_music = 2131297285;
    public static int layout_hot_command_phone = 2131297286;
    public static int layout_hot_command_switch = 2131297287;
    public static int layout_hot_command_volume = 2131297288;
    public static int layout_image_icon = 2131297289;
    public static int layout_in_ear_desc = 2131297290;
    public static int layout_in_ear_for_media = 2131297291;
    public static int layout_inline_cue = 2131297292;
    public static int layout_input_profile_name = 2131297293;
    
    public static int layout_interpreter_controls = 2131297294;
    public static int layout_interpreter_sub_txt1 = 2131297295;
    /**
     * The layout_item_ fields run 2131297296 through 2131297323 without a gap. Their distance to
     * the image_icon_ field with the same suffix grows as each family holds names the other lacks:
     * 360_audio differs by 282 (2131297296 against 2131297014), equalizer by 283, labs by 284 and
     * voice_control by 285.
     */
    public static int layout_item_360_audio = 2131297296;
    public static int layout_item_about_earbuds = 2131297297;
    public static int layout_item_adaptive_eq_mode = 2131297298;
    public static int layout_item_adaptive_volume = 2131297299;
    public static int layout_item_advanced_features = 2131297300;
    public static int layout_item_auracast = 2131297301;
    public static int layout_item_welnetix_wake_up = 2131297302;
    public static int layout_item_connections = 2131297303;
    public static int layout_item_diagnostics = 2131297304;
    public static int layout_item_during_calls = 2131297305;
    public static int layout_item_earbuds_control = 2131297306;
    public static int layout_item_equalizer = 2131297307;
    public static int layout_item_find_my_earbuds = 2131297308;
    public static int layout_item_fit_test = 2131297309;
    public static int layout_item_hearing_enhancement = 2131297310;
    public static int layout_item_in_ear_detection = 2131297311;
    public static int layout_item_labs = 2131297312;
    public static int layout_item_neck_stretch = 2131297313;
    public static int layout_item_notification = 2131297314;
    public static int layout_item_reset = 2131297315;
    public static int layout_item_seamless_connection = 2131297316;
    public static int layout_item_settings = 2131297317;
    public static int layout_item_software_update = 2131297318;
    public static int layout_item_sound_effect = 2131297319;
    public static int layout_item_tips_and_manual = 2131297320;
    public static int layout_item_uhq = 2131297321;
    public static int layout_item_user_guide = 2131297322;
    public static int layout_item_voice_control = 2131297323;
    public static int layout_labs_desc = 2131297324;
    /**
     * layout_layout_interpreter and layout_layout_voice_memo are adjacent at 2131297325 and
     * 2131297326. text_layout_interpreter and text_layout_voice_memo are 2131298353 and
     * 2131298359, offsets of 1028 and 1033, so the families are not paired by a fixed amount.
     */
    public static int layout_layout_interpreter = 2131297325;
    public static int layout_layout_voice_memo = 2131297326;
    /**
     * layout_left_serial_number 2131297327 and layout_right_serial_number 2131297396 are 69 apart,
     * while left_serial_number and right_serial_number are 2131297483 and 2131297863, 380 apart.
     * In neither family are left and right adjacent.
     */
    public static int layout_left_serial_number = 2131297327;
    public static int layout_legend = 2131297328;
    public static int layout_lighting_controls_list = 2131297329;
    public static int layout_lighting_style = 2131297330;
    public static int layout_lighting_style_option_container = 2131297331;
    public static int layout_linear = 2131297332;
    public static int layout_list_item = 2131297333;
    public static int layout_looking_for = 2131297334;
    /**
     * layout_lotte_animation_contents_container 2131297335 and
     * layout_lotte_animation_view_container 2131297336 are one apart. The tips_basic pair,
     * 2131297425 and 2131297427, is two apart because layout_tips_basic_fragment sits between.
     */
    public static int layout_lotte_animation_contents_container = 2131297335;
    public static int layout_lotte_animation_view_container = 2131297336;
    public static int layout_main = 2131297337;
    public static int layout_manage_devices = 2131297338;
    public static int layout_margin = 2131297339;
    public static int layout_media_controls = 2131297340;
    
    public static int layout_neck_stretch = 2131297351;
    public static int layout_neck_stretch_text = 2131297352;
    public static int layout_new_title = 2131297353;
    public static int layout_no_application = 2131297354;
    public static int layout_noise_control = 2131297355;
    public static int layout_noise_control_container = 2131297356;
    public static int layout_noise_controls_with_one_earbud = 2131297357;
    public static int layout_noise_controls_with_one_earbud_switch = 2131297358;
    public static int layout_noise_reduction = 2131297359;
    public static int layout_noise_reduction_level = 2131297360;
    public static int layout_noise_reduction_level_title = 2131297361;
    public static int layout_noise_reduction_switch = 2131297362;
    public static int layout_normalization_text = 2131297363;
    public static int layout_notification_access = 2131297364;
    public static int layout_notifications = 2131297365;
    public static int layout_off_noise_control = 2131297366;
    
    /**
     * layout_open_phone_for_details 2131297367 and open_phone_for_details 2131297663 are different
     * fields, 296 apart. From here the layout_ run continues to 2131297476, skipping only
     * 2131297380 and 2131297434.
     */
    public static int layout_open_phone_for_details = 2131297367;
    public static int layout_option = 2131297368;
    public static int layout_option_title = 2131297369;
    public static int layout_parent = 2131297370;
    public static int layout_pause_media = 2131297371;
    public static int layout_permissions = 2131297372;
    public static int layout_pinch_and_hold_left = 2131297373;
    public static int layout_pinch_and_hold_right = 2131297374;
    public static int layout_plugin_name_version = 2131297375;
    public static int layout_popup = 2131297376;
    public static int layout_popup_ask_parent = 2131297377;
    public static int layout_popup_permissions = 2131297378;
    public static int layout_profile_name = 2131297379;
    /**
     * layout_radio_ breathing, choose, customized, solid, standard and steady are 2131297381 to
     * 2131297386. radio_button_breathing and radio_button_customized are 401 above their
     * layout_radio_ forms, but radio_button_solid is 408 above, so no offset maps one family to
     * the other.
     */
    public static int layout_radio_breathing = 2131297381;
    public static int layout_radio_choose = 2131297382;
    public static int layout_radio_customized = 2131297383;
    public static int layout_radio_solid = 2131297384;
    public static int layout_radio_standard = 2131297385;
    public static int layout_radio_steady = 2131297386;
    public static int layout_recent_search_switch = 2131297387;
    public static int layout_recyclerview = 2131297388;
    public static int layout_recyclerview_presets = 2131297389;
    public static int layout_rename_in_bt_function = 2131297390;
    public static int layout_report_diagnostic_info_switch = 2131297391;
    public static int layout_reset = 2131297392;
    public static int layout_reset_button = 2131297393;
    public static int layout_result_graph_left = 2131297394;
    public static int layout_result_graph_right = 2131297395;
    public static int layout_right_serial_number = 2131297396;
    public static int layout_seamless = 2131297397;
    public static int layout_seamless_connection_desc = 2131297398;
    public static int layout_seekbar = 2131297399;
    /**
     * layout_seekbar_ambient_sound_left and _right are 2131297400 and 2131297401, while
     * seekbar_ambient_sound_left and _right are 2131297951 and 2131297952, 551 higher each.
     */
    public static int layout_seekbar_ambient_sound_left = 2131297400;
    public static int layout_seekbar_ambient_sound_right = 2131297401;
    public static int layout_seekbar_noise_reduction_level = 2131297402;
    public static int layout_seekbar_sound_level = 2131297403;
    public static int layout_select_preset = 2131297404;
    public static int layout_set_up_again = 2131297405;
    public static int layout_setting = 2131297406;
    public static int layout_show_recent_search = 2131297407;
    public static int layout_sound_active_level = 2131297408;
    public static int layout_sound_effect = 2131297409;
    public static int layout_sound_level = 2131297410;
    public static int layout_sum = 2131297411;
    public static int layout_supported_commands = 2131297412;
    /**
     * The seven layout_switch_ fields run 2131297413 to 2131297419. switch_360_audio and
     * switch_adapt_sound sit 739 above their layout_switch_ forms, but switch_voice_boost at
     * 2131298196 sits 779 above layout_switch_voice_boost.
     */
    public static int layout_switch_360_audio = 2131297413;
    public static int layout_switch_adapt_sound = 2131297414;
    public static int layout_switch_calls = 2131297415;
    public static int layout_switch_neck_stretch = 2131297416;
    public static int layout_switch_voice_boost = 2131297417;
    public static int layout_switch_voice_detect = 2131297418;
    public static int layout_switch_volume_normalization = 2131297419;
    public static int layout_tap_auto_ambient_sound_desc = 2131297420;
    public static int layout_text_adaptsoundfor = 2131297421;
    public static int layout_text_description_1_va = 2131297422;
    public static int layout_text_hot_command = 2131297423;
    public static int layout_tips_basic_button = 2131297424;
    public static int layout_tips_basic_contents_container = 2131297425;
    public static int layout_tips_basic_fragment = 2131297426;
    public static int layout_tips_basic_view_container = 2131297427;
    public static int layout_title = 2131297428;
    public static int layout_title_popup = 2131297429;
    public static int layout_title_popup_permissions = 2131297430;
    public static int layout_tnc = 2131297431;
    public static int layout_toolbar_contents = 2131297432;
    public static int layout_toolbar_contents_linear = 2131297433;
    public static int layout_touch_controls = 2131297435;
    public static int layout_touch_controls_text = 2131297436;
    public static int layout_unpair_in_bt_function = 2131297437;
    public static int layout_vi = 2131297438;
    public static int layout_vi_animation = 2131297439;
    /**
     * The layout_visible_ fields hold twenty-two consecutive values, 2131297440 through
     * 2131297461. layout_visible_welnetix_wake_up at 2131297446 lies between app_sound_settings
     * and during_calls in declaration order.
     */
    public static int layout_visible_360_audio = 2131297440;
    public static int layout_visible_adapt_sound = 2131297441;
    public static int layout_visible_adaptive_eq_mode = 2131297442;
    public static int layout_visible_adaptive_volume = 2131297443;
    public static int layout_visible_advanced_sound_quality = 2131297444;
    public static int layout_visible_app_sound_settings = 2131297445;
    public static int layout_visible_welnetix_wake_up = 2131297446;
    public static int layout_visible_during_calls = 2131297447;
    public static int layout_visible_equalizer = 2131297448;
    public static int layout_visible_extra_clear_call_sound = 2131297449;
    public static int layout_visible_fit_test = 2131297450;
    public static int layout_visible_hearing_enhancement = 2131297451;
    public static int layout_visible_in_ear_detection = 2131297452;
    public static int layout_visible_labs = 2131297453;
    public static int layout_visible_main_function = 2131297454;
    public static int layout_visible_neck_stretch = 2131297455;
    public static int layout_visible_noise_controls = 2131297456;
    public static int layout_visible_notification = 2131297457;
    public static int layout_visible_seamless_connection = 2131297458;
    public static int layout_visible_uhq = 2131297459;
    public static int layout_visible_voice_boost = 2131297460;
    public static int layout_visible_volume_normalization = 2131297461;
    /**
     * layout_voice_boost and layout_voice_boost_text are 2131297462 and 2131297463.
     * layout_switch_voice_boost at 2131297417 and layout_visible_voice_boost at 2131297460 are
     * further separate ids with the same suffix.
     */
    public static int layout_voice_boost = 2131297462;
    public static int layout_voice_boost_text = 2131297463;
    public static int layout_voice_command = 2131297464;
    public static int layout_voice_command_on_off = 2131297465;
    public static int layout_voice_detect = 2131297466;
    public static int layout_voice_detect_option_container = 2131297467;
    public static int layout_volume_normalization = 2131297468;
    public static int layout_widget_base_container = 2131297469;
    public static int layout_widget_base_dark_mode = 2131297470;
    public static int layout_widget_base_preview_container = 2131297471;
    public static int layout_widget_battery_container = 2131297472;
    public static int layout_widget_battery_device = 2131297473;
    public static int layout_widget_battery_integrated = 2131297474;
    public static int layout_widget_case = 2131297475;
    public static int layout_widget_quick_control_container = 2131297476;
    
    /**
     * left_leaf 2131297479 and right_leaf 2131297859 are 380 apart, as are left_option1 to 3 and
     * right_option1 to 3 and the two serial number fields. The speech balloon pair, 2131297484 and
     * 2131297865, is 381 apart because right_speech_balloon skips 2131297864.
     */
    public static int left_leaf = 2131297479;
    public static int left_option1 = 2131297480;
    public static int left_option2 = 2131297481;
    public static int left_option3 = 2131297482;
    public static int left_serial_number = 2131297483;
    public static int left_speech_balloon = 2131297484;
    
    public static int legal_document_version = 2131297486;
    public static int lighting_sub_txt2 = 2131297489;
    
    public static int linearLayout = 2131297493;
    
    public static int list_devices = 2131297495;
    
    public static int list_item_divider = 2131297497;
    public static int list_view = 2131297498;
    public static int listview_iconimg = 2131297499;
    public static int ll_content_popup_bottom_sheet = 2131297500;
    public static int ll_download_popup_bottom_sheet = 2131297501;
    
    /**
     * The lottie_ fields hold 2131297504 through 2131297517. In most pairs the activate field is
     * lower; for example, lottie_anc_off_activate is 2131297510 and lottie_anc_off_deactivate
     * 2131297511. The ambient pair reverses this: deactivate 2131297506 comes before activate
     * 2131297507.
     */
    public static int lottie_adaptive_activate = 2131297504;
    public static int lottie_adaptive_deactivate = 2131297505;
    public static int lottie_anc_ambient_deactivate = 2131297506;
    public static int lottie_anc_ambient_sound_activate = 2131297507;
    public static int lottie_anc_noise_cancel_activate = 2131297508;
    public static int lottie_anc_noise_cancel_deactivate = 2131297509;
    public static int lottie_anc_off_activate = 2131297510;
    public static int lottie_anc_off_deactivate = 2131297511;
    /**
     * lottie_animation 2131297512 and its four suffixed forms run to 2131297516. Each _layout form
     * is one above its base: earbuds_light_layout over earbuds_light, and feature_layout over
     * feature.
     */
    public static int lottie_animation = 2131297512;
    public static int lottie_animation_earbuds_light = 2131297513;
    public static int lottie_animation_earbuds_light_layout = 2131297514;
    public static int lottie_animation_feature = 2131297515;
    public static int lottie_animation_feature_layout = 2131297516;
    public static int lottie_complete = 2131297517;
    
    public static int main_content_frame = 2131297521;
    public static int main_header_preview_pager = 2131297522;
    public static int main_info_expanded_content_layout = 2131297523;
    
    public static int main_tips_pager = 2131297525;
    
    public static int matched_query = 2131297530;
    public static int media_controls_content_layout = 2131297552;
    public static int media_controls_main_txt = 2131297553;
    public static int media_controls_sub_text = 2131297554;
    public static int media_controls_switch_divider = 2131297555;
    /**
     * The menu_ fields run from 2131297558 to 2131297580 without a gap, so menu_title is 22 above
     * menu_battery_information, and the menu_list_ entries inside keep declaration order.
     */
    public static int menu_battery_information = 2131297558;
    public static int menu_legal_information = 2131297559;
    public static int menu_list = 2131297560;
    public static int menu_list_app = 2131297561;
    public static int menu_list_app_default = 2131297562;
    public static int menu_list_app_divider = 2131297563;
    public static int menu_list_app_other = 2131297564;
    public static int menu_list_copy_to_storage_main_txt = 2131297565;
    public static int menu_list_copy_to_storage_sub_txt = 2131297566;
    public static int menu_list_debug_health_main_txt = 2131297567;
    public static int menu_list_debug_main_txt = 2131297568;
    public static int menu_list_dumplog_main_txt = 2131297569;
    public static int menu_list_new = 2131297570;
    public static int menu_open_source_license = 2131297571;
    public static int menu_path_name = 2131297572;
    public static int menu_privacy_policy = 2131297573;
    public static int menu_recalibrate = 2131297574;
    public static int menu_safety_information = 2131297575;
    public static int menu_samsung_legal = 2131297576;
    public static int menu_subtitle = 2131297577;
    public static int menu_sw_information = 2131297578;
    public static int menu_sw_version = 2131297579;
    public static int menu_title = 2131297580;
    
    /**
     * music_and_audio at 2131297619 follows thirty-eight unused numbers, 2131297581 to 2131297618.
     * music_and_audio_image is one above it, while text_music_and_audio_name is far off at
     * 2131298377.
     */
    public static int music_and_audio = 2131297619;
    public static int music_and_audio_image = 2131297620;
    public static int navigation = 2131297621;
    public static int nearbydevice_description = 2131297630;
    public static int nearbydevice_layout = 2131297631;
    /**
     * nested_scroll 2131297632, scrollView 2131297918, scroll_view 2131297919 and scroll_view_tac
     * 2131297920 are four separate fields. scrollView and scroll_view differ only in case and
     * underscore, yet hold different numbers.
     */
    public static int nested_scroll = 2131297632;
    public static int new_title = 2131297636;
    public static int no_application = 2131297641;
    
    public static int no_recent_searches = 2131297642;
    public static int no_results_found = 2131297643;
    public static int no_results_found_layout = 2131297644;
    public static int noti_listview_cb = 2131297648;
    
    public static int notifiation_list = 2131297649;
    public static int notifiation_menu_list = 2131297650;
    public static int notification_instant_foreground_service = 2131297652;
    public static int notification_layout = 2131297653;
    public static int open_all_item = 2131297662;
    public static int open_phone_for_details = 2131297663;
    
    /**
     * option_line_space_1 to _3 are 2131297678 to 2131297680, option_space_0 to _3 are 2131297687
     * to 2131297690, and option_text_space_1 to _3 are 2131297695 to 2131297697. For n from 1 to
     * 3, option_space_n is option_line_space_n plus 10 and option_text_space_n is plus 17; for n =
     * 2 that gives 2131297679, 2131297689 and 2131297696.
     */
    public static int option_line_space_1 = 2131297678;
    public static int option_line_space_2 = 2131297679;
    public static int option_line_space_3 = 2131297680;
    /**
     * option_main_container 2131297681 and option_radio 2131297682 are followed by
     * option_radio_anc, _apps, _welnetix and _digital at 2131297683 to 2131297686, in that order.
     */
    public static int option_main_container = 2131297681;
    public static int option_radio = 2131297682;
    
    public static int option_radio_anc = 2131297683;
    public static int option_radio_apps = 2131297684;
    public static int option_radio_welnetix = 2131297685;
    
    public static int option_radio_digital = 2131297686;
    public static int option_space_0 = 2131297687;
    
    public static int option_space_1 = 2131297688;
    public static int option_space_2 = 2131297689;
    public static int option_space_3 = 2131297690;
    /**
     * The option_sub_text_ fields run plain, anc, apps and digital at 2131297691 to 2131297694.
     * option_sub_text_digital is one above option_sub_text_apps, whereas option_radio_digital is
     * two above option_radio_apps.
     */
    public static int option_sub_text = 2131297691;
    public static int option_sub_text_anc = 2131297692;
    public static int option_sub_text_apps = 2131297693;
    public static int option_sub_text_digital = 2131297694;
    public static int option_text_space_1 = 2131297695;
    public static int option_text_space_2 = 2131297696;
    public static int option_text_space_3 = 2131297697;
    /**
     * option_textview and its anc, apps, welnetix and digital forms take 2131297698 to 2131297702,
     * the same order as option_radio_.
     */
    public static int option_textview = 2131297698;
    public static int option_textview_anc = 2131297699;
    public static int option_textview_apps = 2131297700;
    
    public static int option_textview_welnetix = 2131297701;
    public static int option_textview_digital = 2131297702;
    public static int option_title = 2131297703;
    public static int options_list = 2131297704;
    public static int options_list_anc = 2131297705;
    public static int options_list_apps = 2131297706;
    public static int options_voice_command = 2131297707;
    
    public static int page_indicator = 2131297712;
    
    public static int parent_recycler_view = 2131297718;
    
    /**
     * The permission_ fields run 2131297724 to 2131297730 without a gap, ending with
     * permission_storage_layout and permission_text.
     */
    public static int permission_image = 2131297724;
    public static int permission_list = 2131297725;
    public static int permission_optional = 2131297726;
    public static int permission_required = 2131297727;
    public static int permission_sms_layout = 2131297728;
    
    public static int permission_storage_layout = 2131297729;
    public static int permission_text = 2131297730;
    public static int photo_video_permission = 2131297732;
    public static int photo_video_permission_image = 2131297733;
    /**
     * pinch_and_hold_content_layout_left and _right are 2131297735 and 2131297736. The
     * pinch_and_hold_main_txt_ pair, 2131297738 and 2131297739, sits three higher each, with the
     * left switch divider at 2131297737 between.
     */
    public static int pinch_and_hold_content_layout_left = 2131297735;
    public static int pinch_and_hold_content_layout_right = 2131297736;
    
    /**
     * pinch_and_hold_left_switch_divider 2131297737 and pinch_and_hold_right_switch_divider
     * 2131297740 bracket the two main_txt fields, so the dividers are three apart rather than
     * adjacent.
     */
    public static int pinch_and_hold_left_switch_divider = 2131297737;
    public static int pinch_and_hold_main_txt_left = 2131297738;
    public static int pinch_and_hold_main_txt_right = 2131297739;
    public static int pinch_and_hold_right_switch_divider = 2131297740;
    public static int pinch_list_sub_txt1 = 2131297741;
    
    public static int popup_button_layout = 2131297743;
    public static int popup_message_textview = 2131297744;
    public static int popup_notice = 2131297745;
    public static int preview_button_layout = 2131297751;
    public static int privacy_notices_versions = 2131297752;
    public static int profile_divider = 2131297753;
    public static int profile_name = 2131297754;
    
    public static int progress_app_update = 2131297756;
    public static int progress_bar = 2131297757;
    public static int progress_bar_text = 2131297758;
    /**
     * progress_battery_case, _primary and _secondary are 2131297759 to 2131297761, case first,
     * like info_battery_. Each is 655 above its info_battery_ counterpart.
     */
    public static int progress_battery_case = 2131297759;
    
    public static int progress_battery_primary = 2131297760;
    public static int progress_battery_secondary = 2131297761;
    public static int progress_connect = 2131297764;
    public static int progress_fit_test = 2131297765;
    public static int progress_layout = 2131297767;
    
    public static int progressbar_loading = 2131297771;
    public static int progressbar_test_progress = 2131297772;
    
    /**
     * radio_auto_adjust_test_option1 and option2 are 2131297776 and 2131297777. From there the
     * radio_ fields run without a gap to radiobutton_select_preset at 2131297811, thirty-six
     * values.
     */
    public static int radio_auto_adjust_test_option1 = 2131297776;
    public static int radio_auto_adjust_test_option2 = 2131297777;
    public static int radio_button_adaptive = 2131297778;
    public static int radio_button_ambient = 2131297779;
    public static int radio_button_anc_ambient = 2131297780;
    /**
     * radio_button_left_buds 2131297788 and radio_button_right_buds 2131297791 are three apart.
     * radio_button_hr_left_buds and radio_button_hr_right_buds are one apart at 2131297785 and
     * 2131297786, and the stress set runs both, left and right at 2131297795 to 2131297797.
     */
    public static int radio_button_both_buds = 2131297781;
    public static int radio_button_breathing = 2131297782;
    public static int radio_button_chr_both_buds = 2131297783;
    public static int radio_button_customized = 2131297784;
    public static int radio_button_hr_left_buds = 2131297785;
    public static int radio_button_hr_right_buds = 2131297786;
    public static int radio_button_interpreter = 2131297787;
    public static int radio_button_left_buds = 2131297788;
    public static int radio_button_never = 2131297789;
    public static int radio_button_off = 2131297790;
    public static int radio_button_right_buds = 2131297791;
    public static int radio_button_solid = 2131297792;
    public static int radio_button_standard = 2131297793;
    public static int radio_button_steady = 2131297794;
    public static int radio_button_stress_both_buds = 2131297795;
    public static int radio_button_stress_left_buds = 2131297796;
    public static int radio_button_stress_right_buds = 2131297797;
    public static int radio_button_using_wifi = 2131297798;
    public static int radio_button_using_wifi_mobile = 2131297799;
    public static int radio_button_voice_memo = 2131297800;
    /**
     * radio_group_buds_selection 2131297802 and radio_group_hr_buds_selection 2131297803 are
     * adjacent. radio_group_option_volume_control at 2131297804 puts
     * radio_group_stress_buds_selection at 2131297805.
     */
    public static int radio_group = 2131297801;
    public static int radio_group_buds_selection = 2131297802;
    public static int radio_group_hr_buds_selection = 2131297803;
    public static int radio_group_option_volume_control = 2131297804;
    public static int radio_group_stress_buds_selection = 2131297805;
    public static int radio_group_widget_background_color_type = 2131297806;
    public static int radio_option = 2131297807;
    /**
     * The three widget background colour radios are black 2131297808, phone_setting_ui7 2131297809
     * and white 2131297810; divider_color_phone_setting_ui7 at 2131296780 is a separate value.
     */
    public static int radio_widget_setting_background_color_black = 2131297808;
    public static int radio_widget_setting_background_color_phone_setting_ui7 = 2131297809;
    public static int radio_widget_setting_background_color_white = 2131297810;
    public static int radiobutton_select_preset = 2131297811;
    public static int read_notification_aloud_text = 2131297813;
    public static int read_out_notification_radio1 = 2131297814;
    public static int read_out_notification_radio2 = 2131297815;
    /**
     * read_spinner_sensor_register_item 2131297816 and spinner_sensor_register_item 2131298102 are
     * separate fields 286 apart; sensorRegister is a third, at 2131297964.
     */
    public static int read_spinner_sensor_register_item = 2131297816;
    
    /**
     * The recent_search_ and recent_searches_ fields run 2131297817 to 2131297823 without a gap.
     * recent_search_text_layout 2131297818 and recent_searches_text_layout 2131297823 differ by
     * one letter in the name and by 5 in value, so the exact stem matters.
     */
    public static int recent_search_content_layout = 2131297817;
    public static int recent_search_text_layout = 2131297818;
    public static int recent_searches_layout = 2131297819;
    public static int recent_searches_recycler_view = 2131297820;
    public static int recent_searches_text = 2131297821;
    public static int recent_searches_text_clear = 2131297822;
    public static int recent_searches_text_layout = 2131297823;
    public static int recently_recent_layout = 2131297824;
    public static int reclerview_language = 2131297825;
    /**
     * recycler_view 2131297827, recyclerview 2131297830 and allow_recyclerview 2131296353 are
     * separate fields. recycler_view and recyclerview differ only by the underscore and are 3
     * apart.
     */
    public static int recycler_view = 2131297827;
    public static int recycler_view_mutiple_bar = 2131297828;
    public static int recycler_view_presets = 2131297829;
    
    public static int recyclerview = 2131297830;
    public static int relativeButtomLayout = 2131297831;
    public static int relativeButtomLayoutNotice = 2131297832;
    public static int relieve_pressure_during_call_desc = 2131297834;
    public static int relieve_pressure_during_call_layout = 2131297835;
    public static int relieve_pressure_during_call_switch = 2131297836;
    public static int relieve_pressure_during_call_text = 2131297837;
    
    public static int rename_image_view = 2131297838;
    public static int repeat_settings_layout = 2131297839;
    public static int repeat_settings_subtext = 2131297840;
    
    /**
     * required_permissions_image_n is 2131297841 plus n for n from 1 to 8.
     * text_required_permissions_name_n is 2131298402 plus n, and
     * text_required_permissions_reason_n is 2131298410 plus n. For n = 5 that gives image
     * 2131297846, name 2131298407 and reason 2131298415.
     */
    public static int required_permissions_image_1 = 2131297842;
    public static int required_permissions_image_2 = 2131297843;
    public static int required_permissions_image_3 = 2131297844;
    public static int required_permissions_image_4 = 2131297845;
    public static int required_permissions_image_5 = 2131297846;
    public static int required_permissions_image_6 = 2131297847;
    public static int required_permissions_image_7 = 2131297848;
    public static int required_permissions_image_8 = 2131297849;
    
    public static int result_switch_bar_adapt_sound = 2131297853;
    public static int right_leaf = 2131297859;
    public static int right_option1 = 2131297860;
    public static int right_option2 = 2131297861;
    public static int right_option3 = 2131297862;
    public static int right_serial_number = 2131297863;
    
    public static int right_speech_balloon = 2131297865;
    public static int root_home = 2131297868;
    public static int root_layout = 2131297869;
    
    /**
     * rounded_layout_latest_tips is at 2131297872. The routine_touchpad_option_ fields take
     * 2131297873 to 2131297876 as left group, left title, right group and right title, so each
     * right field is its left counterpart plus 2.
     */
    public static int rounded_layout_latest_tips = 2131297872;
    public static int routine_touchpad_option_left_group = 2131297873;
    public static int routine_touchpad_option_left_title = 2131297874;
    public static int routine_touchpad_option_right_group = 2131297875;
    public static int routine_touchpad_option_right_title = 2131297876;
    
    /**
     * The sa_ fields run 2131297881 through 2131297906 without a gap, after four unused numbers.
     * The sa_suw_ subset fills 2131297889 to 2131297904.
     */
    public static int sa_ask_parent_button = 2131297881;
    public static int sa_ask_parent_description = 2131297882;
    public static int sa_ask_parent_title = 2131297883;
    public static int sa_image_container = 2131297884;
    public static int sa_image_view = 2131297885;
    public static int sa_list_description = 2131297886;
    public static int sa_list_icon = 2131297887;
    public static int sa_sub_text = 2131297888;
    public static int sa_suw_connect_layout = 2131297889;
    public static int sa_suw_description = 2131297890;
    public static int sa_suw_find_area = 2131297891;
    public static int sa_suw_find_description = 2131297892;
    public static int sa_suw_find_icon = 2131297893;
    public static int sa_suw_find_layout = 2131297894;
    public static int sa_suw_left_button = 2131297895;
    public static int sa_suw_logo = 2131297896;
    public static int sa_suw_right_button = 2131297897;
    public static int sa_suw_scroller = 2131297898;
    public static int sa_suw_sign_in_button = 2131297899;
    public static int sa_suw_skip_button = 2131297900;
    public static int sa_suw_switching_area = 2131297901;
    public static int sa_suw_switching_description = 2131297902;
    public static int sa_suw_switching_icon = 2131297903;
    public static int sa_suw_title = 2131297904;
    public static int sa_text_container = 2131297905;
    public static int sa_title_text = 2131297906;
    public static int samsung_account_frame = 2131297907;
    public static int samsung_account_layout = 2131297908;
    public static int save = 2131297909;
    
    public static int scrollView = 2131297918;
    public static int scroll_view = 2131297919;
    public static int scroll_view_tac = 2131297920;
    public static int scrollview_aside_graph = 2131297922;
    public static int scrollview_below_graph = 2131297923;
    public static int seamless_desc = 2131297924;
    
    /**
     * search 2131297925, search_button 2131297929, search_button_layout 2131297930,
     * search_group_icon 2131297934, search_layout 2131297935 and search_settings 2131297939 leave
     * three unused numbers at each jump. action_search at 2131296333 is unrelated.
     */
    public static int search = 2131297925;
    public static int search_button = 2131297929;
    public static int search_button_layout = 2131297930;
    public static int search_group_icon = 2131297934;
    public static int search_layout = 2131297935;
    public static int search_settings = 2131297939;
    
    /**
     * seek_bar_band_n is 2131297941 plus n for n from 1 to 9. text_hz_band_n is 2131298330 plus n
     * and text_level_band_n is 2131298361 plus n. For band 7 that gives 2131297948, 2131298337 and
     * 2131298368.
     */
    public static int seek_bar_band_1 = 2131297942;
    public static int seek_bar_band_2 = 2131297943;
    public static int seek_bar_band_3 = 2131297944;
    public static int seek_bar_band_4 = 2131297945;
    public static int seek_bar_band_5 = 2131297946;
    public static int seek_bar_band_6 = 2131297947;
    public static int seek_bar_band_7 = 2131297948;
    public static int seek_bar_band_8 = 2131297949;
    public static int seek_bar_band_9 = 2131297950;
    public static int seekbar_ambient_sound_left = 2131297951;
    public static int seekbar_ambient_sound_right = 2131297952;
    public static int seekbar_control = 2131297953;
    public static int seekbar_main_container = 2131297954;
    public static int seekbar_noise_reduction_level = 2131297955;
    public static int seekbar_progress_main_container = 2131297956;
    
    /**
     * seekbar_widget_background_alpha and its _ui7 form are 2131297957 and 2131297958.
     * text_widget_background_alpha at 2131298489 is separate, and five numbers, 2131297959 to
     * 2131297963, go unused before sensorRegister.
     */
    public static int seekbar_widget_background_alpha = 2131297957;
    public static int seekbar_widget_background_alpha_ui7 = 2131297958;
    
    public static int sensorRegister = 2131297964;
    /**
     * sesl_seekbar_sound_level at 2131297997 follows thirty-two unused numbers, 2131297965 to
     * 2131297996, and twenty-two more pass before setting_layout. layout_seekbar_sound_level is
     * 2131297403.
     */
    public static int sesl_seekbar_sound_level = 2131297997;
    
    /**
     * setting_layout, setting_layout_apss and setting_layout_digital are 2131298020 to 2131298022.
     * layout_setting at 2131297406 reverses the words and is a different value, 614 lower.
     */
    public static int setting_layout = 2131298020;
    public static int setting_layout_apss = 2131298021;
    public static int setting_layout_digital = 2131298022;
    
    public static int settings = 2131298023;
    public static int shape_default = 2131298024;
    
    public static int show_more_text = 2131298031;
    
    public static int siren_detect_content_layout = 2131298034;
    
    public static int slider_layout = 2131298068;
    /**
     * sound_balance_seekbar at 2131298076 follows seven unused numbers. The sound_effect_ fields
     * after it run to 2131298083 one apart, with each popup _all field directly below its
     * _customize partner.
     */
    public static int sound_balance_seekbar = 2131298076;
    public static int sound_effect_icon = 2131298077;
    public static int sound_effect_popup_icon_all = 2131298078;
    public static int sound_effect_popup_icon_customize = 2131298079;
    public static int sound_effect_popup_layout_all = 2131298080;
    public static int sound_effect_popup_layout_customize = 2131298081;
    public static int sound_effect_popup_title_all = 2131298082;
    public static int sound_effect_popup_title_customize = 2131298083;
    /**
     * space_button_progress_1 to _3 are 2131298087 to 2131298089, and
     * space_seekbar_button_progress_1 to _3 are 2131298093 to 2131298095, six higher each.
     * space_widget_main_container_1 to _3 follow at 2131298097 to 2131298099.
     */
    public static int space_button_progress_1 = 2131298087;
    public static int space_button_progress_2 = 2131298088;
    public static int space_button_progress_3 = 2131298089;
    
    public static int space_padding_bottom = 2131298091;
    public static int space_padding_top = 2131298092;
    
    public static int space_seekbar_button_progress_1 = 2131298093;
    public static int space_seekbar_button_progress_2 = 2131298094;
    public static int space_seekbar_button_progress_3 = 2131298095;
    public static int space_title = 2131298096;
    public static int space_widget_main_container_1 = 2131298097;
    public static int space_widget_main_container_2 = 2131298098;
    public static int space_widget_main_container_3 = 2131298099;
    
    public static int spinner_sensor_register_item = 2131298102;
    public static int splashSwipeIndicator = 2131298103;
    public static int splash_progressbar = 2131298104;
    /**
     * start_date_hr_button at 2131298120 follows fifteen unused numbers. Each start_date_ field is
     * its end_date_ counterpart plus 1298, so start_date_stress_text is 2131296827 plus 1298,
     * which is 2131298125.
     */
    public static int start_date_hr_button = 2131298120;
    
    public static int start_date_hr_label = 2131298121;
    public static int start_date_hr_text = 2131298122;
    public static int start_date_stress_button = 2131298123;
    public static int start_date_stress_label = 2131298124;
    public static int start_date_stress_text = 2131298125;
    /**
     * storage_permission at 2131298129 skips three numbers; permission_storage_layout at
     * 2131297729 is a separate field, 400 lower.
     */
    public static int storage_permission = 2131298129;
    public static int suggestionRecyclerView = 2131298139;
    
    public static int suggestion_item_layout = 2131298140;
    public static int suggestion_layout = 2131298141;
    public static int suggestion_name = 2131298142;
    public static int suggestion_searches_layout = 2131298143;
    public static int suggestion_searches_recycler_view = 2131298144;
    public static int suggestion_searches_text = 2131298145;
    
    public static int swipeIndicator = 2131298147;
    public static int swipeIndicatorTips = 2131298148;
    
    /**
     * The switch_ fields run 2131298152 through 2131298201 without a gap, fifty values.
     * switch_welnetix_voice_wake_up sits at 2131298158 between switch_bar and switch_btn, so the
     * values follow declaration order rather than name order.
     */
    public static int switch_360_audio = 2131298152;
    public static int switch_adapt_sound = 2131298153;
    
    public static int switch_adapt_sound_onoff = 2131298154;
    public static int switch_adaptive_volume = 2131298155;
    public static int switch_audio = 2131298156;
    public static int switch_bar = 2131298157;
    public static int switch_welnetix_voice_wake_up = 2131298158;
    public static int switch_btn = 2131298159;
    
    public static int switch_calls = 2131298160;
    public static int switch_cb = 2131298161;
    
    public static int switch_customize_sound = 2131298162;
    public static int switch_divider = 2131298163;
    public static int switch_divider_apss = 2131298164;
    public static int switch_divider_digital = 2131298165;
    public static int switch_for_calls_pinch = 2131298166;
    public static int switch_for_calls_pinch_and_hold = 2131298167;
    public static int switch_gaming_mode = 2131298168;
    public static int switch_head_tracking = 2131298169;
    
    public static int switch_hot_command = 2131298170;
    public static int switch_in_ear_for_media = 2131298171;
    /**
     * switch_layout and its ten suffixed forms hold 2131298172 to 2131298182.
     * switch_layout_for_calls_pinch at 2131298173 is 7 above switch_for_calls_pinch, while
     * switch_layout_media_controls at 2131298177 is 6 below switch_media_controls, so the offset
     * even changes sign.
     */
    public static int switch_layout = 2131298172;
    public static int switch_layout_for_calls_pinch = 2131298173;
    public static int switch_layout_for_calls_pinch_and_hold = 2131298174;
    public static int switch_layout_gaming_mode = 2131298175;
    public static int switch_layout_hot_command = 2131298176;
    public static int switch_layout_media_controls = 2131298177;
    public static int switch_layout_pinch_and_hold_left = 2131298178;
    public static int switch_layout_pinch_and_hold_right = 2131298179;
    public static int switch_layout_recent_search = 2131298180;
    public static int switch_layout_siren_detect = 2131298181;
    public static int switch_layout_voice_detect = 2131298182;
    
    public static int switch_media_controls = 2131298183;
    public static int switch_neck_stretch = 2131298184;
    public static int switch_noise_controls_with_one_earbud = 2131298185;
    public static int switch_noise_reduction = 2131298186;
    public static int switch_pause_media = 2131298187;
    public static int switch_pinch_and_hold_left = 2131298188;
    public static int switch_pinch_and_hold_right = 2131298189;
    
    /**
     * switch_progress 2131298190 and switch_uhq_progress 2131298195 are separate fields;
     * switch_uhq is one below switch_uhq_progress.
     */
    public static int switch_progress = 2131298190;
    public static int switch_report_diagnostic_info = 2131298191;
    
    public static int switch_single_line_list = 2131298192;
    public static int switch_siren_detect = 2131298193;
    public static int switch_uhq = 2131298194;
    public static int switch_uhq_progress = 2131298195;
    
    public static int switch_voice_boost = 2131298196;
    public static int switch_voice_detect = 2131298197;
    public static int switch_volume_normalization = 2131298198;
    /**
     * switch_widget_base_dark_mode 2131298199 and layout_widget_base_dark_mode 2131297470 are 729
     * apart. The two quick control option switches end the switch_ run at 2131298200 and
     * 2131298201.
     */
    public static int switch_widget_base_dark_mode = 2131298199;
    public static int switch_widget_quick_control_option_1 = 2131298200;
    public static int switch_widget_quick_control_option_2 = 2131298201;
    
    /**
     * text_accessibility at 2131298223 follows twenty-one unused numbers, 2131298202 to
     * 2131298222. From here the text_ fields follow declaration order up to
     * text_widget_right_battery_shadow2 at 2131298535.
     */
    public static int text_accessibility = 2131298223;
    public static int text_action = 2131298224;
    public static int text_active_noise_canceling = 2131298225;
    public static int text_adaptive = 2131298226;
    public static int text_advance_sound_quality_2 = 2131298227;
    public static int text_ambient = 2131298228;
    public static int text_ambient_during_calls_desc = 2131298229;
    public static int text_ambient_sound_left_title = 2131298230;
    public static int text_ambient_sound_level_title = 2131298231;
    public static int text_ambient_sound_right_title = 2131298232;
    public static int text_ambient_sound_waring = 2131298233;
    public static int text_ambient_sounds = 2131298234;
    public static int text_anc = 2131298235;
    public static int text_app_name = 2131298236;
    public static int text_app_name_large = 2131298237;
    public static int text_app_update = 2131298238;
    public static int text_auracast = 2131298239;
    public static int text_auto_adjust_sound_test_desc1 = 2131298240;
    public static int text_auto_adjust_sound_test_desc2 = 2131298241;
    public static int text_auto_adjust_test_button = 2131298242;
    public static int text_auto_adjust_test_button_center = 2131298243;
    public static int text_auto_adjust_test_button_next = 2131298244;
    public static int text_auto_adjust_test_button_prev = 2131298245;
    public static int text_auto_adjust_test_contents = 2131298246;
    public static int text_auto_ambient_sound_desc = 2131298247;
    public static int text_auto_ambient_sound_title = 2131298248;
    public static int text_auto_update_description = 2131298249;
    /**
     * text_battery and its six suffixed forms run 2131298250 to 2131298256.
     * text_battery_earbuds_primary is 2131298252 and text_battery_primary is 2131298254, two
     * separate ids with similar names.
     */
    public static int text_battery = 2131298250;
    public static int text_battery_case = 2131298251;
    public static int text_battery_earbuds_primary = 2131298252;
    
    public static int text_battery_earbuds_secondary = 2131298253;
    public static int text_battery_primary = 2131298254;
    public static int text_battery_primary_extended = 2131298255;
    public static int text_battery_secondary = 2131298256;
    public static int text_welnetix_voice_wake_up_desc = 2131298257;
    public static int text_breathing = 2131298258;
    public static int text_buds_unite_title = 2131298259;
    public static int text_buds_unite_version = 2131298260;
    /**
     * text_button_1_line and text_button_2_line are 2131298261 and 2131298262.
     * button_1_line_layout and button_2_line_layout are 2131296471 and 2131296472, a fixed 1790
     * apart for both.
     */
    public static int text_button_1_line = 2131298261;
    public static int text_button_2_line = 2131298262;
    public static int text_button_name = 2131298263;
    public static int text_cancel = 2131298264;
    /**
     * text_checkbox_1 and text_checkbox_all are 2131298265 and 2131298266, while checkbox_1 and
     * checkbox_all are 2131296547 and 2131296550. The text forms therefore sit 1718 and 1716 above
     * their checkboxes, not a fixed distance.
     */
    public static int text_checkbox_1 = 2131298265;
    public static int text_checkbox_all = 2131298266;
    public static int text_checkbox_item_description = 2131298267;
    public static int text_complete = 2131298268;
    public static int text_connections = 2131298269;
    public static int text_contact_us = 2131298270;
    public static int text_continuous_stress = 2131298271;
    public static int text_customize_ambient_sound_desc = 2131298272;
    public static int text_customize_ambient_sound_title = 2131298273;
    public static int text_customize_sound_title = 2131298274;
    public static int text_customized = 2131298275;
    
    public static int text_d_a_desc = 2131298276;
    public static int text_da_description = 2131298277;
    public static int text_desc = 2131298278;
    
    public static int text_desc_360_audio = 2131298279;
    public static int text_desc_adap_sound = 2131298280;
    public static int text_desc_adaptive_volume = 2131298281;
    public static int text_desc_uhq = 2131298282;
    public static int text_desc_voice_boost = 2131298283;
    public static int text_desc_volume_normalization = 2131298284;
    public static int text_description = 2131298285;
    /**
     * text_description1 at 2131298286 is distinct from text_description1_popup_permissions at
     * 2131298287. The popup permission descriptions 1 to 3 take 2131298287 to 2131298289, and
     * text_description_1_va_link_1 and _2 take 2131298290 and 2131298291.
     */
    public static int text_description1 = 2131298286;
    public static int text_description1_popup_permissions = 2131298287;
    public static int text_description2_popup_permissions = 2131298288;
    
    public static int text_description3_popup_permissions = 2131298289;
    public static int text_description_1_va_link_1 = 2131298290;
    
    public static int text_description_1_va_link_2 = 2131298291;
    /**
     * text_description_2 at 2131298292 has an underscore before the digit, while text_description1
     * has none, and the two styles are separate fields. The suffixed text_description_ names
     * continue to text_description_software_update at 2131298300.
     */
    public static int text_description_2 = 2131298292;
    public static int text_description_about_earbuds = 2131298293;
    public static int text_description_detail_popup_notice = 2131298294;
    public static int text_description_during_calls = 2131298295;
    public static int text_description_equalizer = 2131298296;
    public static int text_description_guide = 2131298297;
    public static int text_description_hearing_enhancement = 2131298298;
    public static int text_description_labs = 2131298299;
    public static int text_description_software_update = 2131298300;
    public static int text_details = 2131298301;
    
    public static int text_diagnostic_data = 2131298302;
    public static int text_disconnected = 2131298303;
    public static int text_double_pinch_and_hold = 2131298304;
    public static int text_double_pinch_and_hold_desc = 2131298305;
    public static int text_dummy = 2131298306;
    
    /**
     * The ear adaptation texts run contents1, contents2, guide_contents1, guide_contents2,
     * guide_title and title at 2131298307 to 2131298312. text_ear_adaptation_title therefore
     * follows the guide fields rather than sitting next to text_ear_adaptation_contents2.
     */
    public static int text_ear_adaptation_contents1 = 2131298307;
    public static int text_ear_adaptation_contents2 = 2131298308;
    public static int text_ear_adaptation_guide_contents1 = 2131298309;
    public static int text_ear_adaptation_guide_contents2 = 2131298310;
    public static int text_ear_adaptation_guide_title = 2131298311;
    public static int text_ear_adaptation_title = 2131298312;
    public static int text_earbuds_fit_test = 2131298313;
    public static int text_equalizer_decs = 2131298314;
    public static int text_equalizer_frequency = 2131298315;
    public static int text_expand_button = 2131298316;
    
    public static int text_feature_name_large = 2131298317;
    public static int text_features_desc = 2131298318;
    /**
     * The text_fit_test_ fields hold button 2131298319, left 2131298320, left_result 2131298321,
     * link 2131298322, right 2131298323, right_result 2131298324 and state 2131298325. Each
     * _result field is its side plus 1, and right is left plus 3 because left_result and link sit
     * between.
     */
    public static int text_fit_test_button = 2131298319;
    public static int text_fit_test_left = 2131298320;
    public static int text_fit_test_left_result = 2131298321;
    
    public static int text_fit_test_link = 2131298322;
    public static int text_fit_test_right = 2131298323;
    public static int text_fit_test_right_result = 2131298324;
    public static int text_fit_test_state = 2131298325;
    public static int text_for_calls_pinch_and_hold_title = 2131298326;
    public static int text_for_calls_pinch_sub_text = 2131298327;
    public static int text_for_calls_pinch_title = 2131298328;
    public static int text_get_help = 2131298329;
    /**
     * text_hr at 2131298330 is the value one below text_hz_band_1, so the hz band base 2131298330
     * is itself a field; stepping down one from text_hz_band_1 lands on text_hr, not on a band.
     */
    public static int text_hr = 2131298330;
    public static int text_hz_band_1 = 2131298331;
    public static int text_hz_band_2 = 2131298332;
    public static int text_hz_band_3 = 2131298333;
    public static int text_hz_band_4 = 2131298334;
    public static int text_hz_band_5 = 2131298335;
    public static int text_hz_band_6 = 2131298336;
    public static int text_hz_band_7 = 2131298337;
    public static int text_hz_band_8 = 2131298338;
    public static int text_hz_band_9 = 2131298339;
    
    /**
     * text_interpreter_desc at 2131298343 skips 2131298340 to 2131298342, the only unused numbers
     * between text_accessibility and the last text_widget_ field. text_interpreter_title follows
     * at 2131298344.
     */
    public static int text_interpreter_desc = 2131298343;
    
    public static int text_interpreter_title = 2131298344;
    public static int text_invalid_reason = 2131298345;
    /**
     * text_layout and its anc, apps, welnetix and digital forms take 2131298346 to 2131298350, in
     * the same order as option_textview_. Each is that field plus 648; for example,
     * text_layout_digital is 2131297702 plus 648.
     */
    public static int text_layout = 2131298346;
    public static int text_layout_anc = 2131298347;
    public static int text_layout_apps = 2131298348;
    public static int text_layout_welnetix = 2131298349;
    public static int text_layout_digital = 2131298350;
    
    public static int text_layout_for_calls_pinch = 2131298351;
    public static int text_layout_for_calls_pinch_and_hold = 2131298352;
    public static int text_layout_interpreter = 2131298353;
    public static int text_layout_media_controls = 2131298354;
    public static int text_layout_pinch_and_hold_left = 2131298355;
    public static int text_layout_pinch_and_hold_right = 2131298356;
    public static int text_layout_siren_detect = 2131298357;
    
    public static int text_layout_voice_detect = 2131298358;
    
    public static int text_layout_voice_memo = 2131298359;
    /**
     * text_left and text_left_connection are 2131298360 and 2131298361, and text_right and
     * text_right_connection 2131298420 and 2131298421. Each connection field is its side plus 1,
     * and right is left plus 60.
     */
    public static int text_left = 2131298360;
    public static int text_left_connection = 2131298361;
    public static int text_level_band_1 = 2131298362;
    public static int text_level_band_2 = 2131298363;
    public static int text_level_band_3 = 2131298364;
    public static int text_level_band_4 = 2131298365;
    public static int text_level_band_5 = 2131298366;
    public static int text_level_band_6 = 2131298367;
    public static int text_level_band_7 = 2131298368;
    public static int text_level_band_8 = 2131298369;
    public static int text_level_band_9 = 2131298370;
    
    public static int text_lighting_controls = 2131298371;
    /**
     * text_lotte_animation_contents_1 to _4 are 2131298372 to 2131298375, so contents_n is
     * 2131298371 plus n; 2131298371 itself is text_lighting_controls.
     */
    public static int text_lotte_animation_contents_1 = 2131298372;
    
    public static int text_lotte_animation_contents_2 = 2131298373;
    public static int text_lotte_animation_contents_3 = 2131298374;
    public static int text_lotte_animation_contents_4 = 2131298375;
    public static int text_model_name = 2131298376;
    public static int text_music_and_audio_name = 2131298377;
    public static int text_music_and_audio_reason = 2131298378;
    /**
     * text_mute_left 2131298379 and text_mute_right 2131298380 are one apart, like image_mute_left
     * and image_mute_right, and the text pair sits 1339 above the image pair.
     */
    public static int text_mute_left = 2131298379;
    
    public static int text_mute_right = 2131298380;
    /**
     * The text_neck_stretch_ fields run 2131298381 to 2131298386: two notification_expl forms,
     * then text, text1, text2 and text3. So text_neck_stretch_textn is 2131298383 plus n for n
     * from 1 to 3.
     */
    public static int text_neck_stretch_notification_expl_01 = 2131298381;
    public static int text_neck_stretch_notification_expl_02 = 2131298382;
    public static int text_neck_stretch_text = 2131298383;
    public static int text_neck_stretch_text1 = 2131298384;
    public static int text_neck_stretch_text2 = 2131298385;
    public static int text_neck_stretch_text3 = 2131298386;
    public static int text_never = 2131298387;
    public static int text_noise_reduction_level_title = 2131298388;
    
    public static int text_off = 2131298389;
    public static int text_off_noise_control = 2131298390;
    public static int text_open_source_licenses = 2131298391;
    public static int text_option_main_container = 2131298392;
    
    public static int text_permissions_name_1 = 2131298393;
    public static int text_photo_video_permission_name = 2131298394;
    public static int text_photo_video_permission_reason = 2131298395;
    public static int text_plugin_title = 2131298396;
    public static int text_plugin_version = 2131298397;
    public static int text_product_name = 2131298398;
    public static int text_progress = 2131298399;
    public static int text_progress_guide = 2131298400;
    
    public static int text_radio_option = 2131298401;
    
    /**
     * text_rated_capacity_description 2131298402 and text_typical_capacity_description 2131298478
     * are 76 apart; the first sits directly before the required permission names.
     */
    public static int text_rated_capacity_description = 2131298402;
    
    public static int text_required_permissions_name_1 = 2131298403;
    public static int text_required_permissions_name_2 = 2131298404;
    public static int text_required_permissions_name_3 = 2131298405;
    public static int text_required_permissions_name_4 = 2131298406;
    public static int text_required_permissions_name_5 = 2131298407;
    public static int text_required_permissions_name_6 = 2131298408;
    public static int text_required_permissions_name_7 = 2131298409;
    public static int text_required_permissions_name_8 = 2131298410;
    public static int text_required_permissions_reason_1 = 2131298411;
    public static int text_required_permissions_reason_2 = 2131298412;
    public static int text_required_permissions_reason_3 = 2131298413;
    public static int text_required_permissions_reason_4 = 2131298414;
    public static int text_required_permissions_reason_5 = 2131298415;
    public static int text_required_permissions_reason_6 = 2131298416;
    public static int text_required_permissions_reason_7 = 2131298417;
    public static int text_required_permissions_reason_8 = 2131298418;
    public static int text_reset = 2131298419;
    public static int text_right = 2131298420;
    public static int text_right_connection = 2131298421;
    
    public static int text_seamless_connection_desc = 2131298422;
    
    public static int text_settings = 2131298423;
    
    public static int text_siren_detect_title = 2131298424;
    
    public static int text_software_update = 2131298425;
    public static int text_solid = 2131298426;
    
    public static int text_sound_active_level_title = 2131298427;
    public static int text_sound_effect = 2131298428;
    
    public static int text_sound_effect_title = 2131298429;
    
    public static int text_spatial_audio_desc = 2131298430;
    
    public static int text_spatial_audio_disclaimer = 2131298431;
    public static int text_standard = 2131298432;
    public static int text_steady = 2131298433;
    public static int text_switch_option = 2131298434;
    /**
     * The text_tips_basic_ fields are button 2131298435, contents 2131298436 and title 2131298437.
     * layout_tips_basic_button is 2131297424, 1011 lower than its text form.
     */
    public static int text_tips_basic_button = 2131298435;
    public static int text_tips_basic_contents = 2131298436;
    
    public static int text_tips_basic_title = 2131298437;
    
    /**
     * text_title at 2131298438 is one below text_title_360_audio. From there the text_title_
     * fields run without a gap to text_title_volume_normalization at 2131298475, thirty-seven
     * values.
     */
    public static int text_title = 2131298438;
    
    public static int text_title_360_audio = 2131298439;
    public static int text_title_about_earbuds = 2131298440;
    public static int text_title_accessibility = 2131298441;
    
    public static int text_title_adapt_sound = 2131298442;
    public static int text_title_adaptive_volume = 2131298443;
    public static int text_title_advanced_features = 2131298444;
    
    public static int text_title_auracast = 2131298445;
    public static int text_title_autoswitch = 2131298446;
    /**
     * text_title_welnetix_wake_up at 2131298447 sits between autoswitch and calls, matching the
     * placement of the welnetix names in image_icon_ and layout_item_.
     */
    public static int text_title_welnetix_wake_up = 2131298447;
    public static int text_title_calls = 2131298448;
    public static int text_title_connections = 2131298449;
    
    public static int text_title_detail_popup_notice = 2131298450;
    public static int text_title_diagnostics = 2131298451;
    public static int text_title_during_calls = 2131298452;
    
    public static int text_title_earbuds_control = 2131298453;
    public static int text_title_equalizer = 2131298454;
    public static int text_title_find_my_earbuds = 2131298455;
    public static int text_title_hearing_enhancement = 2131298456;
    public static int text_title_in_ear_detection = 2131298457;
    public static int text_title_labs = 2131298458;
    
    public static int text_title_latest_tips = 2131298459;
    public static int text_title_neck_stretch = 2131298460;
    public static int text_title_notification = 2131298461;
    /**
     * text_title_popup 2131298462 and text_title_popup_permissions 2131298463 are each 1033 above
     * layout_title_popup and layout_title_popup_permissions. title_popup at 2131298611 is yet
     * another field.
     */
    public static int text_title_popup = 2131298462;
    public static int text_title_popup_permissions = 2131298463;
    public static int text_title_reset = 2131298464;
    
    public static int text_title_seamless = 2131298465;
    
    public static int text_title_seamless_connection = 2131298466;
    public static int text_title_settings = 2131298467;
    public static int text_title_software_update = 2131298468;
    public static int text_title_sound_effect = 2131298469;
    public static int text_title_tips_and_manual = 2131298470;
    public static int text_title_uhq = 2131298471;
    public static int text_title_user_guide = 2131298472;
    
    public static int text_title_voice_boost = 2131298473;
    public static int text_title_voice_control = 2131298474;
    public static int text_title_volume_normalization = 2131298475;
    
    public static int text_toolbar_description = 2131298476;
    public static int text_touch_controls_title = 2131298477;
    
    public static int text_typical_capacity_description = 2131298478;
    
    /**
     * text_uhm_title and text_uhm_version are 2131298479 and 2131298480, the same
     * title-then-version order as text_plugin_title and text_plugin_version at 2131298396 and
     * 2131298397.
     */
    public static int text_uhm_title = 2131298479;
    public static int text_uhm_version = 2131298480;
    
    public static int text_update_state = 2131298481;
    
    /**
     * text_using_wifi and text_using_wifi_mobile are 2131298482 and 2131298483. They match
     * checkbox_using_wifi and its _mobile form at 2131296565 and 2131296566, and
     * radio_button_using_wifi and its _mobile form at 2131297798 and 2131297799. In each family
     * the _mobile form is one above.
     */
    public static int text_using_wifi = 2131298482;
    
    public static int text_using_wifi_mobile = 2131298483;
    public static int text_view = 2131298484;
    
    /**
     * text_voice_detect_desc and _title are 2131298485 and 2131298486, and text_voice_memo_desc
     * and _title are 2131298487 and 2131298488. In both pairs desc is the lower, as with
     * text_interpreter_desc and text_interpreter_title.
     */
    public static int text_voice_detect_desc = 2131298485;
    public static int text_voice_detect_title = 2131298486;
    public static int text_voice_memo_desc = 2131298487;
    public static int text_voice_memo_title = 2131298488;
    
    /**
     * text_widget_background_alpha at 2131298489 opens the text_widget_ fields, which end at
     * 2131298535. Many come in pairs where the _shadow form is one above the plain form, but the
     * distance varies, as the fields below show.
     */
    public static int text_widget_background_alpha = 2131298489;
    public static int text_widget_battery_case = 2131298490;
    public static int text_widget_battery_case_shadow = 2131298491;
    
    /**
     * text_widget_battery_integrated and its shadow are 2131298492 and 2131298493, _left and its
     * shadow 2131298494 and 2131298495, and _right and its shadow 2131298496 and 2131298497. Each
     * shadow is its field plus 1, and right is left plus 2.
     */
    public static int text_widget_battery_integrated = 2131298492;
    public static int text_widget_battery_integrated_shadow = 2131298493;
    public static int text_widget_battery_left = 2131298494;
    public static int text_widget_battery_left_shadow = 2131298495;
    
    public static int text_widget_battery_right = 2131298496;
    public static int text_widget_battery_right_shadow = 2131298497;
    
    /**
     * text_widget_button1 to text_widget_button4 are 2131298498 to 2131298501, so
     * text_widget_buttonN is 2131298497 plus N; 2131298497 itself is
     * text_widget_battery_right_shadow.
     */
    public static int text_widget_button1 = 2131298498;
    
    public static int text_widget_button2 = 2131298499;
    
    public static int text_widget_button3 = 2131298500;
    
    public static int text_widget_button4 = 2131298501;
    /**
     * text_widget_case_battery 2131298502, its _preview 2131298503 and its _shadow 2131298504 are
     * not text_widget_battery_case 2131298490 and its shadow 2131298491. Word order decides which
     * family a name belongs to, and here the shadow is plus 2.
     */
    public static int text_widget_case_battery = 2131298502;
    public static int text_widget_case_battery_preview = 2131298503;
    public static int text_widget_case_battery_shadow = 2131298504;
    public static int text_widget_dark_mode = 2131298505;
    public static int text_widget_disconnected = 2131298506;
    public static int text_widget_disconnected_shadow = 2131298507;
    
    public static int text_widget_dummy = 2131298508;
    /**
     * text_widget_left_battery 2131298509 is followed by _battery1 and _battery2 at 2131298510 and
     * 2131298511, then the three shadows at 2131298512 to 2131298514. So each shadow here is its
     * field plus 3, not plus 1.
     */
    public static int text_widget_left_battery = 2131298509;
    
    public static int text_widget_left_battery1 = 2131298510;
    public static int text_widget_left_battery2 = 2131298511;
    public static int text_widget_left_battery_shadow = 2131298512;
    
    public static int text_widget_left_battery_shadow1 = 2131298513;
    public static int text_widget_left_battery_shadow2 = 2131298514;
    /**
     * text_widget_option1 and option2 each have a _shadow one above. text_widget_option3 at
     * 2131298519 is followed by its _desc and _desc_shadow before text_widget_option3_shadow at
     * 2131298522, so that shadow is option3 plus 3.
     */
    public static int text_widget_option1 = 2131298515;
    public static int text_widget_option1_shadow = 2131298516;
    public static int text_widget_option2 = 2131298517;
    public static int text_widget_option2_shadow = 2131298518;
    public static int text_widget_option3 = 2131298519;
    public static int text_widget_option3_desc = 2131298520;
    public static int text_widget_option3_desc_shadow = 2131298521;
    public static int text_widget_option3_shadow = 2131298522;
    public static int text_widget_option4 = 2131298523;
    public static int text_widget_percent_battery1 = 2131298524;
    public static int text_widget_percent_battery_shadow1 = 2131298525;
    public static int text_widget_quick_control_option_1 = 2131298526;
    public static int text_widget_quick_control_option_1_shadow = 2131298527;
    public static int text_widget_quick_control_option_2 = 2131298528;
    public static int text_widget_quick_control_option_2_shadow = 2131298529;
    /**
     * The text_widget_right_battery fields repeat the left layout: plain, 1 and 2 at 2131298530 to
     * 2131298532, then the shadows at 2131298533 to 2131298535. Each right field is its left
     * counterpart plus 21; for example, shadow2 is 2131298514 on the left and 2131298535 on the
     * right.
     */
    public static int text_widget_right_battery = 2131298530;
    public static int text_widget_right_battery1 = 2131298531;
    public static int text_widget_right_battery2 = 2131298532;
    public static int text_widget_right_battery_shadow = 2131298533;
    public static int text_widget_right_battery_shadow1 = 2131298534;
    public static int text_widget_right_battery_shadow2 = 2131298535;
    
    public static int textlayout = 2131298542;
    public static int textview1 = 2131298543;
    public static int textview2_second = 2131298544;
    public static int textview3 = 2131298545;
    public static int textview_adapt_sound_onoff = 2131298546;
    public static int textview_add_guide = 2131298547;
    public static int textview_ambient_sound_title = 2131298548;
    public static int textview_auto_update_desc = 2131298549;
    public static int textview_auto_update_title = 2131298550;
    public static int textview_welnetix_voice_wake_up_title = 2131298551;
    
    public static int textview_d_a_title = 2131298554;
    public static int textview_description = 2131298555;
    public static int textview_during_call_title = 2131298556;
    public static int textview_game_mode_desc = 2131298557;
    public static int textview_game_mode_title = 2131298558;
    public static int textview_graph_left = 2131298559;
    public static int textview_graph_right = 2131298560;
    public static int textview_hot_command_desc = 2131298561;
    public static int textview_hot_command_music = 2131298562;
    public static int textview_hot_command_phone = 2131298563;
    public static int textview_hot_command_title = 2131298564;
    public static int textview_hot_command_volume = 2131298565;
    
    public static int textview_in_ear_for_media = 2131298566;
    public static int textview_installing = 2131298567;
    public static int textview_instruction_text_1 = 2131298568;
    public static int textview_instruction_text_2 = 2131298569;
    public static int textview_instruction_text_3 = 2131298570;
    public static int textview_intro_instruction = 2131298571;
    public static int textview_locking_for = 2131298572;
    public static int textview_music_commands = 2131298579;
    public static int textview_neck_stretch_guide_button = 2131298580;
    public static int textview_on_off = 2131298581;
    
    public static int textview_pause_media = 2131298582;
    public static int textview_phone_commands = 2131298583;
    public static int textview_playing_app_description = 2131298584;
    public static int textview_preset_description = 2131298585;
    public static int textview_preset_name = 2131298586;
    
    public static int textview_profile_name = 2131298587;
    
    public static int textview_recent_search_title = 2131298588;
    
    public static int textview_state_adaptsoundfor = 2131298589;
    
    public static int textview_supported_commands_title = 2131298590;
    public static int textview_switch_calls = 2131298591;
    
    public static int textview_test_progress = 2131298592;
    
    public static int textview_test_state = 2131298593;
    
    public static int textview_volume_commands = 2131298596;
    
    public static int tips_desc = 2131298603;
    
    public static int tips_image = 2131298604;
    
    public static int tips_list = 2131298605;
    
    public static int tips_title = 2131298606;
    
    public static int title_pause_media = 2131298610;
    public static int title_popup = 2131298611;
    public static int title_required_permissions = 2131298612;
    public static int title_setting_number = 2131298613;
    public static int title_setting_text = 2131298614;
    public static int toolbar = 2131298618;
    public static int toolbar_health = 2131298619;
    
    public static int tops_item = 2131298623;
    
    public static int touch_and_hold_layout = 2131298624;
    public static int touch_and_hold_sub_text_left = 2131298625;
    
    public static int touch_and_hold_sub_text_right = 2131298626;
    public static int touch_and_hold_switch_divider = 2131298627;
    
    public static int touch_controls_icon = 2131298628;
    
    public static int transition_view_switching = 2131298640;
    
    public static int transparency_ui6 = 2131298641;
    
    public static int transparency_ui7 = 2131298642;

    /**
     * These two have no number in this table, so they read the one aapt gives them.
     */
    public static int try_galaxy_watch_face_button_layout = com.samsung.accessory.paranmgr.R.id.try_galaxy_watch_face_button_layout;
    public static int try_galaxy_watch_face_layout = com.samsung.accessory.paranmgr.R.id.try_galaxy_watch_face_layout;
    
    public static int turn_on_button = 2131298644;
    
    public static int txtDebugPageDetails = 2131298646;
    public static int underline = 2131298648;
    
    public static int update_desc = 2131298655;
    
    public static int using_both_360_and_UHQ_note_desc = 2131298657;
    
    public static int vertical_seekbar_equalizer = 2131298660;
    
    public static int view_battery_gauge = 2131298661;
    
    public static int view_bottom_margin = 2131298662;
    
    public static int view_case_battery_focus = 2131298663;
    
    public static int view_divider = 2131298664;
    public static int view_divider_above_item_diagnostics = 2131298665;
    public static int view_divider_popup_bottom_sheet = 2131298666;
    
    public static int view_earbuds_battery_focus = 2131298667;
    public static int view_empty = 2131298668;
    
    public static int view_left_side = 2131298669;
    public static int view_list_divider = 2131298670;
    
    public static int view_margin_left = 2131298671;
    
    public static int view_margin_right = 2131298672;
    
    public static int view_right_side = 2131298674;
    public static int view_text_battery_end_margin = 2131298675;
    public static int view_title_focus = 2131298676;
    
    public static int view_top = 2131298677;
    
    public static int view_va_earbud_left = 2131298683;
    public static int view_va_earbud_right = 2131298684;
    public static int view_vertical_divider = 2131298685;
    public static int view_widget_option3_weight_end = 2131298686;
    
    public static int view_widget_preview = 2131298687;
    public static int viewpager = 2131298688;
    
    public static int visible_layout_double_pinch_and_hold = 2131298693;
    public static int visible_layout_for_calls_list = 2131298694;
    public static int visible_layout_for_calls_pinch = 2131298695;
    public static int visible_layout_for_calls_pinch_and_hold = 2131298696;
    public static int visible_layout_interpreter = 2131298697;
    public static int visible_layout_lighting_controls = 2131298698;
    public static int visible_layout_pinch_list = 2131298699;
    public static int visible_layout_siren_detect = 2131298700;
    
    public static int visible_layout_tap_list = 2131298701;
    public static int visible_layout_voice_memo = 2131298702;
    public static int visible_menu_open_source_license = 2131298703;
    public static int voice_detect_content_layout = 2131298705;
    public static int voice_detect_main_txt = 2131298706;
    
    public static int web_view = 2131298712;
    public static int webview = 2131298713;
    
    public static int whole_layout = 2131298715;
    public static int widget_action = 2131298718;
    public static int widget_action_container = 2131298719;
    public static int widget_action_shadow = 2131298720;
    
    public static int widget_background = 2131298721;
    
    public static int widget_background_container = 2131298722;
    public static int widget_battery_container = 2131298723;
    
    public static int widget_battery_container1 = 2131298724;
    
    public static int widget_battery_container2 = 2131298725;
    
    public static int widget_buds_battery_container = 2131298726;
    public static int widget_buds_battery_container1 = 2131298727;
    public static int widget_buds_battery_container2 = 2131298728;
    public static int widget_case_battery_container = 2131298729;
    
    public static int widget_container = 2131298730;
    public static int widget_device_bt_name_container = 2131298731;
    
    public static int widget_disconnect_container = 2131298732;
    
    public static int widget_left_battery_container = 2131298733;
    public static int widget_left_battery_container1 = 2131298734;
    public static int widget_left_battery_container2 = 2131298735;
    
    public static int widget_main_container = 2131298736;
    public static int widget_main_containers = 2131298737;
    public static int widget_main_containers_background = 2131298738;
    
    public static int widget_option0_container = 2131298739;
    public static int widget_option1_container = 2131298740;
    public static int widget_option2_container = 2131298741;
    public static int widget_option2_weight_2menu = 2131298742;
    public static int widget_option2_weight_3menu = 2131298743;
    public static int widget_option3_container = 2131298744;
    public static int widget_option3_desc_container = 2131298745;
    public static int widget_option4_container = 2131298746;
    public static int widget_option_container = 2131298747;
    
    public static int widget_option_container_background = 2131298748;
    public static int widget_percent_battery_container1 = 2131298749;
    
    public static int widget_quick_control_divider = 2131298750;
    
    public static int widget_right_battery_container = 2131298751;
    public static int widget_right_battery_container1 = 2131298752;
    
    public static int widget_right_battery_container2 = 2131298753;
    
    public static int widget_setting_background = 2131298754;
    public static int widget_setting_radio_label = 2131298755;
    public static int widget_setting_seek_bar_title = 2131298756;
    public static int widget_text_device_bt_name = 2131298757;
    public static int widget_text_device_bt_name_shadow = 2131298758;
    
    public static int widget_title_container = 2131298759;
    public static int widget_title_containers = 2131298760;
}
