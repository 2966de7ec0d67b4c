/*
 * Code in other packages reaches these fields as app.resources.DimenIds, through an import or a
 * qualified name, so moving the class means every such reference has to change with it.
 */
package app.resources;

/**
 * The class is abstract and has only static int fields and no methods, so it cannot be created
 * with new and its fields are read through the class name. Every field is public and not final, so
 * none is a compile-time constant. None can be a switch case label, each reader gets the current
 * value at run time, and an assignment from any class changes what every later reader sees.
 */
public abstract class DimenIds {
    /**
     * Values rise strictly in the same order as the alphabetically sorted names, from 2131165202
     * here to 2131166994 at the end. So no two of the 232 fields share a value, and each value in
     * the table maps back to exactly one name.
     */
    public static int about_earbuds_edit = 2131165202;
    /**
     * After 2131165202 the next value is 2131165232, a gap of 30. Gaps like this appear
     * throughout, while names that share a prefix mostly take consecutive values, as 2131165232
     * and 2131165233 do here.
     */
    public static int battery_progressbar_stroke_width = 2131165232;
    public static int battery_sub_header_top_padding = 2131165233;
    public static int bottom_bar_button_padding_horizontal = 2131165234;
    /**
     * From buds_icon_size at 2131165253 through card_earbuds_buds_width at 2131165261 there are
     * nine fields on nine consecutive values. The button entries sort as height,
     * personalize_width, popup_margin_bottom, popup_margin_vertical, width, and take 2131165254 to
     * 2131165258 in that order.
     */
    public static int buds_icon_size = 2131165253;
    public static int button_height = 2131165254;
    public static int button_personalize_width = 2131165255;
    public static int button_popup_margin_bottom = 2131165256;
    public static int button_popup_margin_vertical = 2131165257;
    public static int button_width = 2131165258;
    public static int card_between_space = 2131165259;
    public static int card_earbuds_buds_height = 2131165260;
    public static int card_earbuds_buds_width = 2131165261;
    /**
     * The cover_widget group fills 2131165306 through 2131165320 with no gap, fifteen values for
     * fifteen names. The dashboard entries then go straight on at 2131165321.
     */
    public static int cover_widget_b4_desc_option_text_size = 2131165306;
    public static int cover_widget_b4_option_text_size = 2131165307;
    public static int cover_widget_battery_size = 2131165308;
    public static int cover_widget_battery_text_size = 2131165309;
    public static int cover_widget_container_padding_top = 2131165310;
    public static int cover_widget_disconnected_text_size = 2131165311;
    public static int cover_widget_option_desc_text_size = 2131165312;
    public static int cover_widget_option_height = 2131165313;
    public static int cover_widget_option_icon_padding_left = 2131165314;
    public static int cover_widget_option_icon_width_height = 2131165315;
    public static int cover_widget_option_padding_top = 2131165316;
    public static int cover_widget_option_text_padding = 2131165317;
    public static int cover_widget_option_text_size = 2131165318;
    public static int cover_widget_option_width = 2131165319;
    public static int cover_widget_title_text_size = 2131165320;
    public static int dashboard_max_height_margin = 2131165321;
    public static int dashboard_popover_height = 2131165322;
    public static int dashboard_popover_width = 2131165323;
    /**
     * The device_bar values begin at 2131165373, 50 above dashboard_popover_width at 2131165323.
     */
    public static int device_bar_border = 2131165373;
    public static int device_bar_fab_bg_width = 2131165374;
    public static int device_bar_icon_margin_start_max = 2131165375;
    public static int device_bar_icon_margin_start_min = 2131165376;
    public static int device_bar_min_width = 2131165377;
    public static int device_bar_width_percent = 2131165378;
    public static int device_information_text_size = 2131165379;
    /**
     * dialog_background_corner_radius is 2131165380 and drawer_item_1line_min_height is
     * 2131165382, so no field here has 2131165381.
     */
    public static int dialog_background_corner_radius = 2131165380;
    public static int drawer_item_1line_min_height = 2131165382;
    public static int drawer_item_2line_min_height = 2131165383;
    public static int drawer_item_top_bottom_margin = 2131165384;
    public static int drawer_margin_start = 2131165385;
    /**
     * From ear_adaptation_vi_frame_height at 2131165386 through
     * equalizer_margin_top_detail_seelbar at 2131165403 the values are contiguous, eighteen in a
     * row.
     */
    public static int ear_adaptation_vi_frame_height = 2131165386;
    public static int ear_adaptation_vi_height = 2131165387;
    public static int ear_adaptation_vi_width = 2131165388;
    /**
     * The eq_ names sort before the equalizer_ names because the underscore comes before the
     * letter u. That is why eq_line_graph_stroke_width at 2131165396 comes just before
     * equalizer_item_seekbar_length at 2131165397.
     */
    public static int eq_control_bar_layout_height = 2131165389;
    public static int eq_control_panel_background_height = 2131165390;
    public static int eq_control_panel_background_width = 2131165391;
    public static int eq_control_panel_frequency_text_size = 2131165392;
    public static int eq_control_panel_height = 2131165393;
    public static int eq_control_panel_width = 2131165394;
    public static int eq_line_graph_background_stroke_width = 2131165395;
    public static int eq_line_graph_stroke_width = 2131165396;
    public static int equalizer_item_seekbar_length = 2131165397;
    public static int equalizer_margin_bottom_custom_seelbar = 2131165398;
    public static int equalizer_margin_bottom_detail_seelbar = 2131165399;
    public static int equalizer_margin_start_button = 2131165400;
    public static int equalizer_margin_top_button = 2131165401;
    public static int equalizer_margin_top_custom_seelbar = 2131165402;
    public static int equalizer_margin_top_detail_seelbar = 2131165403;
    /**
     * fab_margin at 2131165408 follows 2131165403 after four unused values, 2131165404 to
     * 2131165407.
     */
    public static int fab_margin = 2131165408;
    /**
     * The face_widget names run 2131165409 to 2131165417 with no gap, and feature_image then picks
     * up at 2131165421.
     */
    public static int face_widget_battery_text_size = 2131165409;
    public static int face_widget_charging_drawable_height = 2131165410;
    public static int face_widget_charging_drawable_width = 2131165411;
    public static int face_widget_disconnected_text_size = 2131165412;
    public static int face_widget_option_desc_text_size = 2131165413;
    public static int face_widget_option_drawable_height = 2131165414;
    public static int face_widget_option_drawable_width = 2131165415;
    public static int face_widget_option_text_size = 2131165416;
    public static int face_widget_title_text_size = 2131165417;
    /**
     * feature_image height and width take 2131165421 and 2131165422, with height before width in
     * both value and name order. The guide_image, hearing_test_vi and light_image pairs below
     * follow the same pattern.
     */
    public static int feature_image_height = 2131165421;
    public static int feature_image_width = 2131165422;
    /**
     * graph_top_padding at 2131165427 starts a gapless run of thirteen values that ends at
     * instruction_text_left_margin at 2131165439.
     */
    public static int graph_top_padding = 2131165427;
    public static int guide_image_height = 2131165428;
    public static int guide_image_width = 2131165429;
    public static int hearing_test_vi_height = 2131165430;
    public static int hearing_test_vi_width = 2131165431;
    public static int home_bottom_padding = 2131165432;
    public static int home_list_padding_bottom = 2131165433;
    public static int image_web_link_background_height = 2131165434;
    public static int image_web_link_background_marginLeft = 2131165435;
    public static int image_web_link_background_marginRight = 2131165436;
    public static int image_web_link_background_marginTop = 2131165437;
    public static int image_web_link_background_width = 2131165438;
    public static int instruction_text_left_margin = 2131165439;
    /**
     * Three values, 2131165440 to 2131165442, are skipped before left_radio_margin. From here to
     * listview_divider_height at 2131165456 there is another gapless run of fourteen.
     */
    public static int left_radio_margin = 2131165443;
    public static int left_text_margin = 2131165444;
    public static int left_text_margin_description = 2131165445;
    public static int light_image_height = 2131165446;
    public static int light_image_width = 2131165447;
    /**
     * The list_item_ entries come before listview_divider_height because the underscore sorts
     * before v, which matches their lower values, 2131165448 to 2131165455.
     */
    public static int list_item_1line_min_height = 2131165448;
    public static int list_item_2line_min_height = 2131165449;
    public static int list_item_content_inset = 2131165450;
    public static int list_item_divider_height = 2131165451;
    public static int list_item_divider_inset = 2131165452;
    public static int list_item_padding_bottom = 2131165453;
    public static int list_item_padding_top = 2131165454;
    public static int list_item_text_top_bottom_padding = 2131165455;
    public static int listview_divider_height = 2131165456;
    /**
     * main_info_disconnect jumps to 2131165845, 389 above listview_divider_height at 2131165456.
     * From here through margin_top_common at 2131165856 twelve fields take consecutive values.
     */
    public static int main_info_disconnect = 2131165845;
    public static int main_info_disconnected = 2131165846;
    public static int main_info_expanded_area_device_swipe_height = 2131165847;
    public static int main_info_expanded_area_height = 2131165848;
    public static int main_info_fota_update = 2131165849;
    public static int main_info_toolbar_icon_size = 2131165850;
    public static int main_menu_icon_size = 2131165851;
    public static int main_viewpager_indicator_animation_dot_size = 2131165852;
    public static int main_viewpager_indicator_dot_lr_margin = 2131165853;
    public static int main_viewpager_indicator_dot_size = 2131165854;
    public static int margin_padding_common = 2131165855;
    public static int margin_top_common = 2131165856;
    /**
     * media_controls_image height and width follow margin_top_common after 37 unused values. The
     * menu_ entries then go on without a gap up to 2131165903.
     */
    public static int media_controls_image_height = 2131165894;
    public static int media_controls_image_width = 2131165895;
    public static int menu_collapsing_toolbar_margin_start = 2131165896;
    public static int menu_divider_margin_end = 2131165897;
    public static int menu_divider_margin_start = 2131165898;
    public static int menu_group_margin_top = 2131165899;
    public static int menu_icon_margin_start = 2131165900;
    public static int menu_icon_size = 2131165901;
    public static int menu_noti_size = 2131165902;
    public static int menu_text_margin_start = 2131165903;
    /**
     * noise_controls_icon_size at 2131166117 is 214 above menu_text_margin_start at 2131165903. It
     * is the only field between 2131165903 and 2131166133.
     */
    public static int noise_controls_icon_size = 2131166117;
    /**
     * From on_off_left_margin at 2131166133 through padding_start_end_option_with_text at
     * 2131166151 the values are gapless, nineteen fields, with the oobe group taking 2131166134 to
     * 2131166150.
     */
    public static int on_off_left_margin = 2131166133;
    public static int oobe_btn_text_size = 2131166134;
    public static int oobe_content_image_permissions_margin = 2131166135;
    public static int oobe_content_margin = 2131166136;
    public static int oobe_content_sub_content_margin = 2131166137;
    public static int oobe_content_text_permissions_margin = 2131166138;
    public static int oobe_content_text_size = 2131166139;
    public static int oobe_image_margin = 2131166140;
    public static int oobe_layout_check_box_item_margin = 2131166141;
    public static int oobe_popup_button_padding_horizontal = 2131166142;
    public static int oobe_popup_button_padding_vertical = 2131166143;
    public static int oobe_sa_list_image_size = 2131166144;
    public static int oobe_sub_title_text_size = 2131166145;
    public static int oobe_terms_and_conditions_content_margin = 2131166146;
    public static int oobe_terms_and_conditions_layout_content_margin = 2131166147;
    public static int oobe_title_sub_title_margin_horizontal = 2131166148;
    public static int oobe_title_sub_title_margin_top = 2131166149;
    public static int oobe_title_text_size = 2131166150;
    public static int padding_start_end_option_with_text = 2131166151;
    /**
     * poc_pageHeight at 2131166153 leaves 2131166152 unused, the only skipped value between
     * 2131166133 and 2131166156.
     */
    public static int poc_pageHeight = 2131166153;
    public static int poc_pageWidth = 2131166154;
    public static int popupmenu_margin_elevation = 2131166155;
    public static int popupmenu_margin_start = 2131166156;
    /**
     * radio_button_text_content_inset at 2131166168 starts a gapless run of sixteen fields that
     * lasts through sec_widget_glance_settings_shape_margin_start at 2131166183. It comes after
     * eleven unused values above popupmenu_margin_start.
     */
    public static int radio_button_text_content_inset = 2131166168;
    public static int right_text_margin = 2131166169;
    public static int rounded_corner = 2131166170;
    public static int rounded_radius = 2131166171;
    public static int rounded_stroke_width = 2131166172;
    public static int routine_button_height = 2131166173;
    public static int routine_list_item_inset = 2131166174;
    public static int routine_list_item_top_padding = 2131166175;
    public static int search_1st_depth_margin_end = 2131166176;
    public static int search_1st_depth_margin_start = 2131166177;
    public static int search_group_icon_margin_start = 2131166178;
    public static int search_group_icon_size = 2131166179;
    public static int search_group_title_margin_start = 2131166180;
    /**
     * The three sec_widget_glance names sort as item_margin_end, margin_end and margin_start, and
     * their values, 2131166181 to 2131166183, follow that order.
     */
    public static int sec_widget_glance_settings_shape_item_margin_end = 2131166181;
    public static int sec_widget_glance_settings_shape_margin_end = 2131166182;
    public static int sec_widget_glance_settings_shape_margin_start = 2131166183;
    /**
     * settings_sa_icon_height_width at 2131166885 is 702 above 2131166183. The longer name with
     * _default sorts right after its prefix, and the group fills ten consecutive values up to
     * 2131166894.
     */
    public static int settings_sa_icon_height_width = 2131166885;
    public static int settings_sa_icon_height_width_default = 2131166886;
    public static int settings_sa_icon_margin_end = 2131166887;
    public static int settings_sa_icon_margin_vertical = 2131166888;
    public static int settings_sa_item_margin_bottom = 2131166889;
    public static int settings_sa_text_desc_size = 2131166890;
    public static int settings_sa_text_margin_end = 2131166891;
    public static int settings_sa_text_margin_start = 2131166892;
    public static int settings_sa_text_margin_vertical = 2131166893;
    public static int settings_sa_text_title_size = 2131166894;
    /**
     * From sub_header_bottom_padding at 2131166929 through toggle_button_margin at 2131166939,
     * eleven fields take consecutive values.
     */
    public static int sub_header_bottom_padding = 2131166929;
    public static int sub_header_height = 2131166930;
    public static int sub_header_top_padding = 2131166931;
    public static int switch_divider_height = 2131166932;
    public static int switch_divider_margin = 2131166933;
    public static int switch_margin_end = 2131166934;
    public static int switch_text_size = 2131166935;
    public static int text_band_level = 2131166936;
    public static int text_note_size = 2131166937;
    public static int text_size_hz = 2131166938;
    public static int toggle_button_margin = 2131166939;
    /**
     * The widget_ values start at 2131166946 after six unused values, 2131166940 to 2131166945.
     * From here to the end, each value is one above the one before it, forty-nine fields in all.
     */
    public static int widget_buds_battery_layout_min_width = 2131166946;
    public static int widget_case_battery_layout_min_width = 2131166947;
    public static int widget_case_top_margin = 2131166948;
    public static int widget_land_battery_text_size = 2131166949;
    public static int widget_land_battery_text_size_4x2 = 2131166950;
    public static int widget_land_control_text_size = 2131166951;
    public static int widget_land_control_text_size_4x2 = 2131166952;
    public static int widget_land_title_text_size = 2131166953;
    /**
     * The widget_land_ names sort before the widget_landscape_ names because the underscore comes
     * before s. So widget_land_title_text_size at 2131166953 sits just before
     * widget_landscape_battery_case_layout_width at 2131166954.
     */
    public static int widget_landscape_battery_case_layout_width = 2131166954;
    public static int widget_landscape_battery_integrated_layout_width = 2131166955;
    public static int widget_landscape_battery_solo_layout_width = 2131166956;
    public static int widget_landscape_layout_min_height = 2131166957;
    public static int widget_landscape_layout_min_width = 2131166958;
    public static int widget_landscape_padding_top = 2131166959;
    public static int widget_padding_button_seekbar_progress = 2131166960;
    public static int widget_padding_start = 2131166961;
    public static int widget_padding_start_min_width = 2131166962;
    /**
     * The widget_port_ names come before the widget_portrait_ names because the underscore sorts
     * before r. widget_port_title_text_size is 2131166968 and
     * widget_portrait_battery_case_layout_width is 2131166969.
     */
    public static int widget_port_battery_text_size = 2131166963;
    /**
     * The names that extend widget_port_battery_text_size with _360 and _min_width sort right
     * after it, at 2131166964 and 2131166965.
     */
    public static int widget_port_battery_text_size_360 = 2131166964;
    public static int widget_port_battery_text_size_min_width = 2131166965;
    public static int widget_port_control_text_size = 2131166966;
    public static int widget_port_large_title_text_size = 2131166967;
    public static int widget_port_title_text_size = 2131166968;
    public static int widget_portrait_battery_case_layout_width = 2131166969;
    public static int widget_portrait_battery_integrated_layout_width = 2131166970;
    public static int widget_portrait_battery_solo_layout_width = 2131166971;
    public static int widget_portrait_bt_name_padding_bottom_2x1 = 2131166972;
    public static int widget_portrait_bt_name_padding_bottom_2x2 = 2131166973;
    public static int widget_portrait_content_padding_top_3x1 = 2131166974;
    public static int widget_portrait_content_padding_top_4x1 = 2131166975;
    public static int widget_portrait_device_image_max_height = 2131166976;
    public static int widget_portrait_device_image_top_margin = 2131166977;
    public static int widget_portrait_large_button_max_width = 2131166978;
    public static int widget_portrait_layout_min_height = 2131166979;
    public static int widget_portrait_layout_min_width = 2131166980;
    public static int widget_portrait_medium_button_max_width = 2131166981;
    public static int widget_portrait_option_padding_top = 2131166982;
    public static int widget_portrait_padding_bottom = 2131166983;
    public static int widget_portrait_padding_large = 2131166984;
    public static int widget_portrait_padding_seekbar_progress = 2131166985;
    public static int widget_portrait_padding_top = 2131166986;
    public static int widget_portrait_quick_settings_image_max_height = 2131166987;
    public static int widget_portrait_quick_settings_image_top_margin = 2131166988;
    public static int widget_portrait_tiny_button_max_width = 2131166989;
    /**
     * The widget_setting_preview_ names take 2131166990 to 2131166993 and sort after all the
     * widget_portrait_ names, since s comes after p.
     */
    public static int widget_setting_preview_portrait_1x1 = 2131166990;
    public static int widget_setting_preview_portrait_1x1_label_false = 2131166991;
    public static int widget_setting_preview_portrait_2_columns = 2131166992;
    public static int widget_setting_preview_portrait_2_rows = 2131166993;
    /**
     * This is the last and highest value, 2131166994. It is 1792 above the first value,
     * 2131165202, so the 232 fields spread over 1793 possible values, all well below the int limit
     * of 2147483647.
     */
    public static int yes_no_button_separate_margin = 2131166994;
}
