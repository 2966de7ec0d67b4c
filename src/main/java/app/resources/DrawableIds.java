/*
 * Gives the app's drawable resource ids a second, writable set of names. The first read or write
 * of any field makes the JVM run every initializer below once, top to bottom, and each copies the
 * R.drawable entry of the same name. After that the fields are plain shared static state. No
 * method looks up a value by name, and nothing checks that a field still matches R.drawable.
 */
package app.resources;

import com.samsung.accessory.paranmgr.R;

/**
 * Holds one public static int per drawable, each copied from R.drawable when this class is
 * initialized. R is the app's generated resource class, com.samsung.accessory.paranmgr.R.
 * The fields are not final, so they are not compile-time constants. Callers read them at run time
 * and cannot use them as switch case labels. Any code can overwrite one, and every later reader in
 * the same class loader then sees the new value while R.drawable keeps the old one. Being abstract
 * keeps direct instantiation out, and no member needs an instance.
 */
public abstract class DrawableIds {
	/**
	 * Reading this field, or any other, is what starts class initialization, and until then none
	 * of the copies has run. The JVM initializes the class once per class loader under a lock, so
	 * every thread sees all the copied values. Later assignments are ordinary non-volatile writes,
	 * though, and another thread is only sure to see one after some other synchronization.
	 */
	public static int animation_tips_use_touch_pad = R.drawable.animation_tips_use_touch_pad;

	/**
	 * Each initializer names its R.drawable entry with the same spelling as the field. The right
	 * side must name an entry R.drawable has, or this class does not compile. Renaming only the
	 * left side compiles here but breaks every caller that still uses the old field name.
	 */
	public static int background_button_in_equalizer_select = R.drawable.background_button_in_equalizer_select;
	public static int background_button_in_equalizer_unselect = R.drawable.background_button_in_equalizer_unselect;
	public static int background_button_ripple = R.drawable.background_button_ripple;
	public static int background_cover_widget = R.drawable.background_cover_widget;
	public static int background_default_ripple = R.drawable.background_default_ripple;
	public static int background_device_bar = R.drawable.background_device_bar;
	public static int background_device_bar_ripple = R.drawable.background_device_bar_ripple;
	public static int background_dropdown_list = R.drawable.background_dropdown_list;
	public static int background_flat_button = R.drawable.background_flat_button;
	public static int background_listview = R.drawable.background_listview;
    public static int background_toast_widget = R.drawable.background_toast_widget;
	public static int background_widget = R.drawable.background_widget;
	public static int background_widget_option = R.drawable.background_widget_option;
	/**
	 * The plain, _night and _white entries are three separate lookups with no link between them.
	 * Nothing in this class picks one of them for a theme, so the choice is left to whichever
	 * caller reads them.
	 */
	public static int background_widget_option_night = R.drawable.background_widget_option_night;
	public static int background_widget_option_white = R.drawable.background_widget_option_white;
	public static int background_widget_preview = R.drawable.background_widget_preview;
	/**
	 * An entry with a suffix such as _ui6x is its own R.drawable lookup, not a variant computed
	 * from the entry above it, so overwriting one at run time leaves the other as it was.
	 */
	public static int background_widget_preview_ui6x = R.drawable.background_widget_preview_ui6x;
	/**
	 * badge_dot and badge_dot_n read different R.drawable entries, so a caller that wants the
	 * second must name it; nothing here falls back from one to the other.
	 */
	public static int badge_dot = R.drawable.badge_dot;
	public static int badge_dot_n = R.drawable.badge_dot_n;


	public static int battery_dim = R.drawable.battery_dim;
	public static int battery_disconnect = R.drawable.battery_disconnect;
	public static int battery_low = R.drawable.battery_low;
	public static int bg_normal = R.drawable.bg_normal;
	public static int bg_oobe = R.drawable.bg_oobe;
	public static int bg_oobe_selected = R.drawable.bg_oobe_selected;
	public static int bg_select = R.drawable.bg_select;
	public static int bg_select_mute = R.drawable.bg_select_mute;
	public static int bg_tips_thumbnail = R.drawable.bg_tips_thumbnail;


	/**
	 * Blank lines between groups only space out the entries. The JVM still runs the initializers
	 * in textual order, from the first field down to the last.
	 */
	public static int bluetooth_auto_switching = R.drawable.bluetooth_auto_switching;
	public static int bluetooth_battery = R.drawable.bluetooth_battery;
	public static int bluetooth_connect = R.drawable.bluetooth_connect;
	public static int bluetooth_disconnect = R.drawable.bluetooth_disconnect;
	public static int bottom_sheet_background = R.drawable.bottom_sheet_background;
	public static int bottom_sheet_dashboard_background = R.drawable.bottom_sheet_dashboard_background;
	public static int bottom_sheet_handler_background = R.drawable.bottom_sheet_handler_background;

	/**
	 * Moving lines around never changes what a field holds. Each right side reads R.drawable
	 * directly and none reads another field of DrawableIds, so no initializer depends on one that
	 * runs before it.
	 */
	public static int button_cancel_oobe = R.drawable.button_cancel_oobe;
	public static int button_greyscale4_ripple = R.drawable.button_greyscale4_ripple;
	public static int button_primary_ripple = R.drawable.button_primary_ripple;
	public static int button_shape = R.drawable.button_shape;
	public static int button_shape_about_gw_grey = R.drawable.button_shape_about_gw_grey;
	public static int button_shape_grey = R.drawable.button_shape_grey;
	public static int button_shape_grey_for_sc = R.drawable.button_shape_grey_for_sc;


	public static int call_phone = R.drawable.call_phone;

	public static int circle_battery_icon_bg = R.drawable.circle_battery_icon_bg;
	public static int circle_refresh = R.drawable.circle_refresh;

	public static int color_them_buds = R.drawable.color_them_buds;

	/**
	 * The six gesture entries differ only in their suffix, and each reads a distinct R.drawable
	 * name. The matching thumbnail further down,
	 * tips_thumbnail_control_your_earbuds_with_gestures_pinch, is a separate lookup, so changing
	 * one does not touch the other.
	 */
	public static int control_your_earbuds_with_gestures_double_pinch = R.drawable.control_your_earbuds_with_gestures_double_pinch;
	public static int control_your_earbuds_with_gestures_double_pinch_and_hold = R.drawable.control_your_earbuds_with_gestures_double_pinch_and_hold;
	public static int control_your_earbuds_with_gestures_pinch = R.drawable.control_your_earbuds_with_gestures_pinch;
	public static int control_your_earbuds_with_gestures_pinch_and_hold = R.drawable.control_your_earbuds_with_gestures_pinch_and_hold;
	public static int control_your_earbuds_with_gestures_swipe_down = R.drawable.control_your_earbuds_with_gestures_swipe_down;
	public static int control_your_earbuds_with_gestures_triple_pinch = R.drawable.control_your_earbuds_with_gestures_triple_pinch;



	/**
	 * cover_widget_ entries are separate from the widget_ entries near the end, even where the
	 * suffixes match, such as bg_noise_control. Each group has to be read by its own field name.
	 */
	public static int cover_widget_bg_noise_control = R.drawable.cover_widget_bg_noise_control;
	public static int cover_widget_preview_buds_image = R.drawable.cover_widget_preview_buds_image;
	public static int crop_view_circle_area = R.drawable.crop_view_circle_area;

	public static int dashboard_background_button_ripple = R.drawable.dashboard_background_button_ripple;
    /**
     * dashboard_btn_icon and dashboard_btn_icon_png are two independent entries. Code that wants
     * one of them must name it, since no member here chooses between them.
     */
    public static int dashboard_btn_icon = R.drawable.dashboard_btn_icon;
	public static int dashboard_btn_icon_png = R.drawable.dashboard_btn_icon_png;
	public static int dashboard_button_shape = R.drawable.dashboard_button_shape;
	public static int dashboard_connect_circle_ripple = R.drawable.dashboard_connect_circle_ripple;
	public static int dashboard_gray_button_shape = R.drawable.dashboard_gray_button_shape;
	public static int dashboard_ic_link_off = R.drawable.dashboard_ic_link_off;
	public static int dashboard_ic_link_on = R.drawable.dashboard_ic_link_on;
	public static int dashboard_ic_more = R.drawable.dashboard_ic_more;

	/**
	 * The device_ entries sit next to the dashboard_ ones only by name order. No code in the class
	 * groups them, and each is copied on its own like every other field.
	 */
	public static int device_bar_background_shape = R.drawable.device_bar_background_shape;
	public static int device_dashboard_ic_add = R.drawable.device_dashboard_ic_add;
	public static int device_dashboard_ic_buds_pro3 = R.drawable.device_dashboard_ic_buds_pro3;
	public static int device_panel_background = R.drawable.device_panel_background;
	public static int device_panel_background_shape = R.drawable.device_panel_background_shape;

	public static int disable_line = R.drawable.disable_line;
	public static int dot_line = R.drawable.dot_line;
	public static int down = R.drawable.down;

	public static int drawer_list_item_ripple_background = R.drawable.drawer_list_item_ripple_background;
	public static int drawer_setting = R.drawable.drawer_setting;
	public static int dropdown_mark = R.drawable.dropdown_mark;
	/**
	 * dummy is copied like every other entry and gets no special handling here; its value is
	 * whatever R.drawable.dummy holds when the class is initialized.
	 */
	public static int dummy = R.drawable.dummy;
	public static int edit_rename = R.drawable.edit_rename;
	public static int enable_line = R.drawable.enable_line;

	/**
	 * equalizer_graph is an entry of its own, not a default that the six suffixed equalizer_graph_
	 * entries below are built from. Each of the seven is a separate lookup.
	 */
	public static int equalizer_graph = R.drawable.equalizer_graph;

	public static int equalizer_graph_bass_boost = R.drawable.equalizer_graph_bass_boost;
	public static int equalizer_graph_clear = R.drawable.equalizer_graph_clear;
	public static int equalizer_graph_dynamic = R.drawable.equalizer_graph_dynamic;
	public static int equalizer_graph_normal = R.drawable.equalizer_graph_normal;
	public static int equalizer_graph_soft = R.drawable.equalizer_graph_soft;
	public static int equalizer_graph_treble_boost = R.drawable.equalizer_graph_treble_boost;

	public static int find_earbuds = R.drawable.find_earbuds;
	public static int find_my = R.drawable.find_my;
	public static int fm_background = R.drawable.fm_background;
	/**
	 * The fold_skeleton_ entries and the skeleton_ entries further down are separate sets with
	 * matching suffixes. Keeping them in step is up to callers, since no code here relates them.
	 */
	public static int fold_skeleton_custom_img = R.drawable.fold_skeleton_custom_img;
	public static int fold_skeleton_list_img = R.drawable.fold_skeleton_list_img;
	public static int fold_skeleton_title_img = R.drawable.fold_skeleton_title_img;

	public static int galaxy_buds_bg = R.drawable.galaxy_buds_bg;
	public static int galaxy_buds_fg = R.drawable.galaxy_buds_fg;

	/**
	 * These names keep exactly the spelling R.drawable uses. Changing only the field spelling
	 * compiles here but breaks callers. Changing only the right side fails to compile unless
	 * R.drawable has the new name.
	 */
	public static int gm_home_ic_cancle = R.drawable.gm_home_ic_cancle;
	public static int gm_list_ic_incomimgcall = R.drawable.gm_list_ic_incomimgcall;
	public static int gm_list_ic_missedcall = R.drawable.gm_list_ic_missedcall;

	public static int graph_background = R.drawable.graph_background;
	public static int highlight_button_ripple = R.drawable.highlight_button_ripple;
	/**
	 * The home_ group is the longest run of entries. Like the rest, each is read once during class
	 * initialization, and an assignment to one of these fields later changes what every following
	 * reader of that field gets.
	 */
	public static int home_chooser_activity_list_ring = R.drawable.home_chooser_activity_list_ring;
	public static int home_chooser_activity_paired_app = R.drawable.home_chooser_activity_paired_app;
	public static int home_chooser_activity_paired_app_off = R.drawable.home_chooser_activity_paired_app_off;
	public static int home_device_add = R.drawable.home_device_add;
	public static int home_device_battery = R.drawable.home_device_battery;
	public static int home_device_buds_pro = R.drawable.home_device_buds_pro;
	public static int home_device_fit = R.drawable.home_device_fit;
	public static int home_device_watch = R.drawable.home_device_watch;
	public static int home_drawer_logo_gw = R.drawable.home_drawer_logo_gw;
	public static int home_image_default = R.drawable.home_image_default;
	public static int home_image_silver = R.drawable.home_image_silver;
	public static int home_image_white = R.drawable.home_image_white;
	public static int home_indicator_buds = R.drawable.home_indicator_buds;
	public static int home_indicator_buds3 = R.drawable.home_indicator_buds3;
	public static int home_indicator_ring = R.drawable.home_indicator_ring;
	public static int home_indicator_watch = R.drawable.home_indicator_watch;
	public static int home_search_ic_more = R.drawable.home_search_ic_more;
	public static int home_selected_drawer = R.drawable.home_selected_drawer;
	/**
	 * This entry uses the singular home_setting_ prefix while its neighbours use home_settings_,
	 * so a text search for one prefix will not find it alongside the others.
	 */
	public static int home_setting_ic_voice_control_non_welnetix = R.drawable.home_setting_ic_voice_control_non_welnetix;
	public static int home_settings_ic_about_watch = R.drawable.home_settings_ic_about_watch;
	public static int home_settings_ic_accessibility = R.drawable.home_settings_ic_accessibility;
	public static int home_settings_ic_advanced = R.drawable.home_settings_ic_advanced;
	public static int home_settings_ic_ambient_sound = R.drawable.home_settings_ic_ambient_sound;
	public static int home_settings_ic_anc = R.drawable.home_settings_ic_anc;
	public static int home_settings_ic_welnetix = R.drawable.home_settings_ic_welnetix;
	public static int home_settings_ic_block_touches = R.drawable.home_settings_ic_block_touches;
	public static int home_settings_ic_earbuds_connection = R.drawable.home_settings_ic_earbuds_connection;
	public static int home_settings_ic_earbuds_software = R.drawable.home_settings_ic_earbuds_software;
	public static int home_settings_ic_equalizer = R.drawable.home_settings_ic_equalizer;
	public static int home_settings_ic_fit_test = R.drawable.home_settings_ic_fit_test;
	public static int home_settings_ic_fit_test_inline_que = R.drawable.home_settings_ic_fit_test_inline_que;
	public static int home_settings_ic_fme = R.drawable.home_settings_ic_fme;
	public static int home_settings_ic_general_reset = R.drawable.home_settings_ic_general_reset;
	public static int home_settings_ic_in_ear_detection = R.drawable.home_settings_ic_in_ear_detection;
	public static int home_settings_ic_labs = R.drawable.home_settings_ic_labs;
	public static int home_settings_ic_notifications = R.drawable.home_settings_ic_notifications;
	public static int home_settings_ic_reminder = R.drawable.home_settings_ic_reminder;
	public static int home_settings_ic_reset = R.drawable.home_settings_ic_reset;
	public static int home_settings_ic_shealth = R.drawable.home_settings_ic_shealth;
	public static int home_settings_ic_sounds = R.drawable.home_settings_ic_sounds;
	public static int home_settings_ic_tips = R.drawable.home_settings_ic_tips;
	public static int home_settings_ic_tips_inline_que = R.drawable.home_settings_ic_tips_inline_que;
	public static int home_settings_ic_touch_controls = R.drawable.home_settings_ic_touch_controls;
	public static int home_settings_ic_voice_detect = R.drawable.home_settings_ic_voice_detect;

	public static int how_to_wear_tutorial= R.drawable.how_to_wear_tutorial;

	/**
	 * The ic_ entries mix several suffix families, such as _ui8, _buds3 and _paran, but the class
	 * treats them all the same. A caller selects one by field name, and no member maps one family
	 * onto another.
	 */
	public static int ic_about_earbuds_ui8 = R.drawable.ic_about_earbuds_ui8;
	public static int ic_accessibility_ui8 = R.drawable.ic_accessibility_ui8;
    public static int ic_adaptive_paran = R.drawable.ic_adaptive_paran;
	public static int ic_advanced_ui8 = R.drawable.ic_advanced_ui8;
	public static int ic_ambient_paran = R.drawable.ic_ambient_paran;
	public static int ic_ambient_sound_buds3 = R.drawable.ic_ambient_sound_buds3;
	public static int ic_anc_buds3 = R.drawable.ic_anc_buds3;
	public static int ic_anc_paran = R.drawable.ic_anc_paran;
	public static int ic_apps_settings = R.drawable.ic_apps_settings;
    public static int ic_auracast = R.drawable.ic_auracast;

	/**
	 * Most ic_battery_ entries have a _buds3 twin next to it. The two are separate lookups, and
	 * this class offers no mapping between them, so a caller that switches between them has to
	 * name both fields.
	 */
	public static int ic_battery_case = R.drawable.ic_battery_case;
	public static int ic_battery_case_buds3 = R.drawable.ic_battery_case_buds3;
	public static int ic_battery_charging = R.drawable.ic_battery_charging;
	public static int ic_battery_left = R.drawable.ic_battery_left;
	public static int ic_battery_left_buds3 = R.drawable.ic_battery_left_buds3;
	public static int ic_battery_left_right = R.drawable.ic_battery_left_right;
	public static int ic_battery_left_right_buds3 = R.drawable.ic_battery_left_right_buds3;
	public static int ic_battery_right = R.drawable.ic_battery_right;
	public static int ic_battery_right_buds3 = R.drawable.ic_battery_right_buds3;

	public static int ic_welnetix_voice_control = R.drawable.ic_welnetix_voice_control;
    /**
     * The ic_buds3_main_ entries come in plain and _solid forms, and each form reads its own
     * R.drawable entry. Overwriting the plain field at run time leaves the _solid one unchanged.
     */
    public static int ic_buds3_adaptive = R.drawable.ic_buds3_adaptive;
    public static int ic_buds3_ambient_sound = R.drawable.ic_buds3_ambient_sound;
    public static int ic_buds3_anc_off = R.drawable.ic_buds3_anc_off;
    public static int ic_buds3_anc_on = R.drawable.ic_buds3_anc_on;
    public static int ic_buds3_left_fit_test = R.drawable.ic_buds3_left_fit_test;
    public static int ic_buds3_main_left = R.drawable.ic_buds3_main_left;
    public static int ic_buds3_main_left_solid = R.drawable.ic_buds3_main_left_solid;
    public static int ic_buds3_main_right = R.drawable.ic_buds3_main_right;
    public static int ic_buds3_main_right_solid = R.drawable.ic_buds3_main_right_solid;
    public static int ic_buds3_mainpair = R.drawable.ic_buds3_mainpair;
    public static int ic_buds3_mainpair_solid = R.drawable.ic_buds3_mainpair_solid;
    public static int ic_buds3_right_fit_test = R.drawable.ic_buds3_right_fit_test;
	public static int ic_buds3f = R.drawable.ic_buds3f;
	public static int ic_device_care = R.drawable.ic_device_care;
	public static int ic_device_care_ui8 = R.drawable.ic_device_care_ui8;
	public static int ic_done = R.drawable.ic_done;
	public static int ic_earbuds= R.drawable.ic_earbuds;
	public static int ic_earbuds_connection_buds3 = R.drawable.ic_earbuds_connection_buds3;
	public static int ic_earbuds_connection_ui8 = R.drawable.ic_earbuds_connection_ui8;
	public static int ic_earbuds_software_buds3 = R.drawable.ic_earbuds_software_buds3;
	public static int ic_earbuds_software_update_buds3 = R.drawable.ic_earbuds_software_update_buds3;

    public static int ic_fme_buds3 = R.drawable.ic_fme_buds3;

	public static int ic_fme_ui8 = R.drawable.ic_fme_ui8;
	public static int ic_galaxy_wearble = R.drawable.ic_galaxy_wearble;

	/**
	 * The launcher background, foreground and monochrome entries are three independent lookups.
	 * Nothing here combines them into one value.
	 */
	public static int ic_gw_launcher_background = R.drawable.ic_gw_launcher_background;
	public static int ic_gw_launcher_foreground = R.drawable.ic_gw_launcher_foreground;

	public static int ic_gw_launcher_monochrome = R.drawable.ic_gw_launcher_monochrome;
	public static int ic_home_fme_buds3 = R.drawable.ic_home_fme_buds3;
	public static int ic_inear_detection_buds3 = R.drawable.ic_inear_detection_buds3;
	public static int ic_interpreter_buds3 = R.drawable.ic_interpreter_buds3;
	public static int ic_interpreter_update = R.drawable.ic_interpreter_update;
    public static int ic_live_dot_radiowaves_left_and_right = R.drawable.ic_live_dot_radiowaves_left_and_right;

	/**
	 * These ic_perm_group_ entries and the perm_group_ entries further down have overlapping
	 * suffixes but different R.drawable names. They hold separate values, so a change to one set
	 * leaves the other as it was.
	 */
	public static int ic_nearbydevices = R.drawable.ic_nearbydevices;
	public static int ic_notify = R.drawable.ic_notify;
	public static int ic_perm_group_calendar = R.drawable.ic_perm_group_calendar;
	public static int ic_perm_group_call_log = R.drawable.ic_perm_group_call_log;
	public static int ic_perm_group_contacts = R.drawable.ic_perm_group_contacts;
	public static int ic_perm_group_nearbydevides = R.drawable.ic_perm_group_nearbydevides;
	public static int ic_perm_group_phone_calls = R.drawable.ic_perm_group_phone_calls;
	public static int ic_perm_group_sms = R.drawable.ic_perm_group_sms;
	public static int ic_perm_group_storage = R.drawable.ic_perm_group_storage;

	public static int ic_ring_active = R.drawable.ic_ring_active;
	public static int ic_ring_default = R.drawable.ic_ring_default;
    public static int ic_samsung_account_profile_default = R.drawable.ic_samsung_account_profile_default;

	public static int ic_samsung_voice = R.drawable.ic_samsung_voice;
	public static int ic_settings = R.drawable.ic_settings;
	public static int ic_sounds = R.drawable.ic_sounds;
	public static int ic_sounds_ui8 = R.drawable.ic_sounds_ui8;
	public static int ic_tips_ui8 = R.drawable.ic_tips_ui8;
	public static int ic_touch_controls_buds3 = R.drawable.ic_touch_controls_buds3;
	public static int ic_touch_controls_ui8 = R.drawable.ic_touch_controls_ui8;
	public static int ic_tw_ic_ab_app_info_mtrl = R.drawable.ic_tw_ic_ab_app_info_mtrl;
	public static int ic_tws_left_fit_test = R.drawable.ic_tws_left_fit_test;
	public static int ic_tws_right_fit_test = R.drawable.ic_tws_right_fit_test;
	public static int ic_update_ui8 = R.drawable.ic_update_ui8;
	public static int ic_voice_control_ui8 = R.drawable.ic_voice_control_ui8;

	public static int icon_add_preset = R.drawable.icon_add_preset;
	public static int icon_notification_gw = R.drawable.icon_notification_gw;
	public static int icon_refresh = R.drawable.icon_refresh;
	public static int icon_setting_preset = R.drawable.icon_setting_preset;
	public static int icon_smart_things = R.drawable.icon_smart_things;
	public static int indicator_icon_buds = R.drawable.indicator_icon_buds;
	public static int list_circle_ripple_effect = R.drawable.list_circle_ripple_effect;
	public static int list_menu_item_ripple = R.drawable.list_menu_item_ripple;
	public static int main_indicator_circle = R.drawable.main_indicator_circle;

	/**
	 * minus and plus, like up and down and volumeup and volumedown, are separate entries. Nothing
	 * in the class ties a pair together, so a caller toggling between them must hold both fields.
	 */
	public static int minus = R.drawable.minus;

	public static int music = R.drawable.music;
	public static int mute = R.drawable.mute;

	/**
	 * The plain and _selected tick marks are two lookups, and choosing between them by state is
	 * left to the caller.
	 */
	public static int noise_controls_tick_mark = R.drawable.noise_controls_tick_mark;
	public static int noise_controls_tick_mark_selected = R.drawable.noise_controls_tick_mark_selected;

	public static int oobe_right_arrow_ic = R.drawable.oobe_right_arrow_ic;

	public static int perm_group_calendar = R.drawable.perm_group_calendar;
	public static int perm_group_call_logs = R.drawable.perm_group_call_logs;
	public static int perm_group_contacts = R.drawable.perm_group_contacts;
	public static int perm_group_files_and_media = R.drawable.perm_group_files_and_media;
	public static int perm_group_music_and_audio  = R.drawable.perm_group_music_and_audio;
	public static int perm_group_nearby_devices = R.drawable.perm_group_nearby_devices;
	public static int perm_group_notifications = R.drawable.perm_group_notifications;
	public static int perm_group_phone = R.drawable.perm_group_phone;
	public static int perm_group_photos_and_videos = R.drawable.perm_group_photos_and_videos;
	public static int perm_group_sms = R.drawable.perm_group_sms;
	public static int personalize_button_background = R.drawable.personalize_button_background;
	public static int play = R.drawable.play;
	public static int plus = R.drawable.plus;
	public static int preview_button_background = R.drawable.preview_button_background;
	public static int privacy_blue = R.drawable.privacy_blue;
	public static int privacy_oneui4_x = R.drawable.privacy_oneui4_x;
	public static int profile_default_bg_stroke = R.drawable.profile_default_bg_stroke;
	public static int profile_signed_in_bg_stroke = R.drawable.profile_signed_in_bg_stroke;
	public static int progress_circle = R.drawable.progress_circle;
	public static int progressbar = R.drawable.progressbar;
	public static int quicksettings_ic_play = R.drawable.quicksettings_ic_play;

	/**
	 * radio_checked and radio_unchecked are separate lookups, apart from radiobutton_drawable just
	 * below. No field here is derived from another, so changing one leaves the rest as they were.
	 */
	public static int radio_checked = R.drawable.radio_checked;
	public static int radio_unchecked = R.drawable.radio_unchecked;
	public static int radiobutton_drawable = R.drawable.radiobutton_drawable;
	public static int radiobutton_ripple_effect = R.drawable.radiobutton_ripple_effect;

	/**
	 * The four rc_ corner entries are independent. A caller that needs all four must read each
	 * field, since there is no array or loop over them.
	 */
	public static int rc_bottom_left = R.drawable.rc_bottom_left;
	public static int rc_bottom_right = R.drawable.rc_bottom_right;
	public static int rc_top_left = R.drawable.rc_top_left;
	public static int rc_top_right = R.drawable.rc_top_right;
	public static int recycler_view_scrollbar = R.drawable.recycler_view_scrollbar;
	public static int rounded = R.drawable.rounded;
	public static int rounded_button_background = R.drawable.rounded_button_background;
    public static int rounded_switch = R.drawable.rounded_switch;
    public static int rounded_switch_on = R.drawable.rounded_switch_on;
	/**
	 * The routines_ic_action_ and routines_ic_budspro_ entries overlap in suffix, as with
	 * boost_dialogue, but each is its own lookup with its own R.drawable name.
	 */
	public static int routines_ic_action_active_noise_reduction = R.drawable.routines_ic_action_active_noise_reduction;
	public static int routines_ic_action_welnetix_voice_wake_up = R.drawable.routines_ic_action_welnetix_voice_wake_up;
	public static int routines_ic_action_boost_dialogue= R.drawable.routines_ic_action_boost_dialogue;
    public static int routines_ic_action_detect_conversations= R.drawable.routines_ic_action_detect_conversations;
	public static int routines_ic_action_equalizer= R.drawable.routines_ic_action_equalizer;
    public static int routines_ic_action_loudness_narmalization= R.drawable.routines_ic_action_loudness_narmalization;
	public static int routines_ic_action_touchpad = R.drawable.routines_ic_action_touchpad;
	public static int routines_ic_action_voice_commands= R.drawable.routines_ic_action_voice_commands;
	public static int routines_ic_budspro_boost_dialogue = R.drawable.routines_ic_budspro_boost_dialogue;
    public static int routines_ic_budspro_loudness_normalization = R.drawable.routines_ic_budspro_loudness_normalization;
	public static int routines_ic_budspro_voice_commands= R.drawable.routines_ic_budspro_voice_commands;
	public static int routines_ic_spatial_audio = R.drawable.routines_ic_spatial_audio;
	public static int sa_settings_bg = R.drawable.sa_settings_bg;
    public static int sa_txt_logo = R.drawable.sa_txt_logo;
	public static int samsung_health = R.drawable.samsung_health;
    public static int samsung_pass = R.drawable.samsung_pass;
    public static int search_dot_line = R.drawable.search_dot_line;
    public static int search_find = R.drawable.search_find;
	public static int search_ic_cancel = R.drawable.search_ic_cancel;
    public static int search_item_round = R.drawable.search_item_round;
    public static int search_item_rounded_corners = R.drawable.search_item_rounded_corners;
    public static int search_recent_search_open_all_items = R.drawable.search_recent_search_open_all_items;
    public static int search_ripple_effect = R.drawable.search_ripple_effect;
	public static int search_suggestion_round_corners = R.drawable.search_suggestion_round_corners;
	public static int sec_widget_bg_shape_select_check = R.drawable.sec_widget_bg_shape_select_check;
	public static int sec_widget_shape_default = R.drawable.sec_widget_shape_default;
	public static int sec_widget_shape_left_leaf = R.drawable.sec_widget_shape_left_leaf;
	public static int sec_widget_shape_left_speech_balloon = R.drawable.sec_widget_shape_left_speech_balloon;
	public static int sec_widget_shape_right_leaf = R.drawable.sec_widget_shape_right_leaf;
	public static int sec_widget_shape_right_speech_balloon = R.drawable.sec_widget_shape_right_speech_balloon;
	/**
	 * The seekbar_progress_ entries differ only in suffix. A caller choosing among them must name
	 * the right field, since none here is computed from another.
	 */
	public static int seekbar_progress = R.drawable.seekbar_progress;
	public static int seekbar_progress_cover_widget_noise_control = R.drawable.seekbar_progress_cover_widget_noise_control;
	public static int seekbar_progress_equalizer = R.drawable.seekbar_progress_equalizer;
	public static int seekbar_progress_for_widget = R.drawable.seekbar_progress_for_widget;
	public static int seekbar_progress_warning = R.drawable.seekbar_progress_warning;
	public static int seekbar_progress_widget_noise_control = R.drawable.seekbar_progress_widget_noise_control;
	public static int seekbar_progress_widget_noise_control_b4 = R.drawable.seekbar_progress_widget_noise_control_b4;
	public static int seekbar_progress_widget_noise_control_circle = R.drawable.seekbar_progress_widget_noise_control_circle;
	public static int seekbar_thumb = R.drawable.seekbar_thumb;
	public static int seekbar_thumb_color_ring = R.drawable.seekbar_thumb_color_ring;
	public static int seekbar_thumb_ring = R.drawable.seekbar_thumb_ring;
	public static int seekbar_thumb_warning = R.drawable.seekbar_thumb_warning;
	public static int selector_routine_checkbox= R.drawable.selector_routine_checkbox;
	public static int shape_rounded_rectangle = R.drawable.shape_rounded_rectangle;
	public static int shape_rounded_rectangle_transparent_inner = R.drawable.shape_rounded_rectangle_transparent_inner;
	public static int skeleton_custom_img = R.drawable.skeleton_custom_img;
	public static int skeleton_list_img = R.drawable.skeleton_list_img;
	public static int skeleton_title_img = R.drawable.skeleton_title_img;
	public static int sound = R.drawable.sound;
	public static int sound_unselect = R.drawable.sound_unselect;
	/**
	 * The plain, _dark and _white space_button_ entries follow the same pattern as the widget_
	 * variants below. The choice among them happens outside this class.
	 */
	public static int space_button_widget_noise_control = R.drawable.space_button_widget_noise_control;
	public static int space_button_widget_noise_control_dark = R.drawable.space_button_widget_noise_control_dark;
	public static int space_button_widget_noise_control_white = R.drawable.space_button_widget_noise_control_white;

	/**
	 * The tips_ entries include sets whose suffixes end in _berry, _pearl and _zenith. Each suffix
	 * is its own R.drawable name, so adding a new set means adding one field per entry.
	 */
	public static int tick_mark_basic = R.drawable.tick_mark_basic;
	public static int tips_add_widget = R.drawable.tips_add_widget;
	public static int tips_add_widget_bud2_to_bud2pro = R.drawable.tips_add_widget_bud2_to_bud2pro;
	public static int tips_manual = R.drawable.tips_manual;
	public static int tips_new_shape_rounded_rectangle = R.drawable.tips_new_shape_rounded_rectangle;
	public static int tips_thumbnail_360_audio_recording = R.drawable.tips_thumbnail_360_audio_recording;
	public static int tips_thumbnail_adaptive_noise_control = R.drawable.tips_thumbnail_adaptive_noise_control;
	public static int tips_thumbnail_add_widget_bud2 = R.drawable.tips_thumbnail_add_widget_bud2;
	public static int tips_thumbnail_add_widget_bud3 = R.drawable.tips_thumbnail_add_widget_bud3;
	public static int tips_thumbnail_control_your_earbuds_with_gestures_pinch = R.drawable.tips_thumbnail_control_your_earbuds_with_gestures_pinch;
	public static int tips_thumbnail_customized_listening_in_different_apps = R.drawable.tips_thumbnail_customized_listening_in_different_apps;
	public static int tips_thumbnail_healthy_earbud_use = R.drawable.tips_thumbnail_healthy_earbud_use;
	public static int tips_thumbnail_pair_with_a_phone_berry = R.drawable.tips_thumbnail_pair_with_a_phone_berry;
	public static int tips_thumbnail_pair_with_a_phone_pearl = R.drawable.tips_thumbnail_pair_with_a_phone_pearl;
	public static int tips_thumbnail_pair_with_a_phone_zenith = R.drawable.tips_thumbnail_pair_with_a_phone_zenith;
	public static int tips_thumbnail_pairing_with_a_phone_or_tablet = R.drawable.tips_thumbnail_pairing_with_a_phone_or_tablet;
	public static int tips_thumbnail_quick_control_for_your_earbdus = R.drawable.tips_thumbnail_quick_control_for_your_earbdus;
	public static int tips_thumbnail_touch_controls_berry = R.drawable.tips_thumbnail_touch_controls_berry;
	public static int tips_thumbnail_touch_controls_pearl = R.drawable.tips_thumbnail_touch_controls_pearl;
	public static int tips_thumbnail_touch_controls_zenith = R.drawable.tips_thumbnail_touch_controls_zenith;
	public static int tips_thumbnail_tutorial_01_lr_confirmation = R.drawable.tips_thumbnail_tutorial_01_lr_confirmation;
	public static int tw_common_list_ic_check = R.drawable.tw_common_list_ic_check;

	/**
	 * The extra space in public  static changes nothing, and these two fields are declared exactly
	 * like the rest.
	 */
	public  static int tw_ic_ab_back_mtrl = R.drawable.tw_ic_ab_back_mtrl;
	public  static int tw_ic_ab_drawer_mtrl = R.drawable.tw_ic_ab_drawer_mtrl;

	public static int unpair = R.drawable.unpair;
	public static int up = R.drawable.up;
	
	/**
	 * A missing space before the equals sign, as here, is only layout and leaves the declaration
	 * the same as its neighbours.
	 */
	public static int vector_drawable_progress= R.drawable.vector_drawable_progress;
	public static int volume_media = R.drawable.volume_media;
	public static int volumedown= R.drawable.volumedown;
	
	public static int volumeup = R.drawable.volumeup;
	/**
	 * The widget_bg_ entries come in plain, _b4, _black and _white forms. Each is a separate
	 * lookup, and the pick among them is made by whichever caller reads them.
	 */
	public static int widget_bg_noise_control = R.drawable.widget_bg_noise_control;
	public static int widget_bg_noise_control_b4 = R.drawable.widget_bg_noise_control_b4;
	public static int widget_bg_off = R.drawable.widget_bg_off;
	public static int widget_bg_off_black = R.drawable.widget_bg_off_black;
	public static int widget_bg_off_white = R.drawable.widget_bg_off_white;
	public static int widget_bg_on = R.drawable.widget_bg_on;
	public static int widget_divider = R.drawable.widget_divider;
	public static int widget_divider_black = R.drawable.widget_divider_black;
	public static int widget_divider_white = R.drawable.widget_divider_white;
	public static int widget_ic_360_audio = R.drawable.widget_ic_360_audio;
	public static int widget_ic_anc = R.drawable.widget_ic_anc;
	public static int widget_ic_battery_charging = R.drawable.widget_ic_battery_charging;
	/**
	 * The _dark, _low and _white charging icons read different R.drawable entries. Overwriting one
	 * at run time does not affect the others.
	 */
	public static int widget_ic_battery_charging_dark = R.drawable.widget_ic_battery_charging_dark;
	public static int widget_ic_battery_charging_low = R.drawable.widget_ic_battery_charging_low;
	public static int widget_ic_battery_charging_white = R.drawable.widget_ic_battery_charging_white;
	public static int widget_ic_block_touch = R.drawable.widget_ic_block_touch;
	public static int widget_ic_buds_dark = R.drawable.widget_ic_buds_dark;
	public static int widget_ic_buds_white = R.drawable.widget_ic_buds_white;
	public static int widget_ic_case_dark = R.drawable.widget_ic_case_dark;
	public static int widget_ic_case_white = R.drawable.widget_ic_case_white;
	public static int widget_ic_head_tracking = R.drawable.widget_ic_head_tracking;
	public static int widget_ic_noise_control = R.drawable.widget_ic_noise_control;
	public static int widget_ic_touch_controls = R.drawable.widget_ic_touch_controls;
    /**
     * This last initializer completes class initialization. Until it has run, any other thread
     * that touches a field waits, so no reader outside the initializer sees a field of this class
     * before all of them are set.
     */
    public static int widget_preview_buds_controller = R.drawable.widget_preview_buds_controller;
	}
