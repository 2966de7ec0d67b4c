/*
 * Holds a flat table of named integer ids as public static int fields of one class with no
 * methods, so other code reads an id by qualified name; for example ColorIds.sesl_black yields
 * 2131100747. The fields are listed in character order of their names, and down the whole list
 * their values rise with that order and no value repeats, though with many gaps. None of the
 * fields is final, so they are not compile-time constants. Each read goes to the field at run
 * time, the first such read initializes the class, and any assignment anywhere changes what every
 * later reader sees.
 */
package app.res;

/**
 * Declared abstract, so the class itself cannot be created with new. No constructor is shown, and
 * the implicit one stays reachable from a subclass. Nothing here needs an instance, since every
 * member is static. The first read of any field triggers class initialization, which assigns all
 * the values below in declaration order before that read returns.
 */
public abstract class ColorIds {

   /**
    * Lowest id in the table, 2131099648; the next two fields follow at +1 and +2. Because the
    * field is not final, writing case ColorIds.abc_decor_view_status_guard: in a switch does not
    * compile. Callers must compare with if/else or look the value up in a map instead.
    */
   public static int abc_decor_view_status_guard = 2131099648;
   public static int abc_decor_view_status_guard_light = 2131099649;
   public static int abc_tint_btn_checkable = 2131099650;
   /**
    * The sequence jumps from 2131099650 to 2131099659, a step of 9, so eight values in between
    * belong to no field here. Code that derived an id as the first value plus a field's position
    * in the list would already be wrong from this line on.
    */
   public static int accent_material_dark = 2131099659;
   public static int accent_material_light = 2131099660;
   public static int background_floating_material_dark = 2131099665;
   public static int background_floating_material_light = 2131099666;
   public static int background_material_dark = 2131099667;
   public static int background_material_light = 2131099668;
   /**
    * Another gap: 2131099876 sits 208 above the 2131099668 of the line before, while the dark and
    * light pair here again differ by exactly 1.
    */
   public static int foreground_material_dark = 2131099876;
   public static int foreground_material_light = 2131099877;
   /**
    * Resumes 539 above the previous field at 2131100416. The next two follow by +1, then
    * 2131100419 is skipped before 2131100420.
    */
   public static int material_blue_grey_800 = 2131100416;
   public static int material_blue_grey_900 = 2131100417;
   public static int material_blue_grey_950 = 2131100418;
   public static int material_deep_teal_200 = 2131100420;
   public static int material_deep_teal_500 = 2131100421;
   /**
    * The suffixes sort as characters, not as numbers: 100, 300, 50, 600 take 2131100496,
    * 2131100497, 2131100498, 2131100499. The id order therefore does not follow the numeric value
    * in the name.
    */
   public static int material_grey_100 = 2131100496;
   public static int material_grey_300 = 2131100497;
   public static int material_grey_50 = 2131100498;
   public static int material_grey_600 = 2131100499;
   public static int material_grey_800 = 2131100500;
   public static int material_grey_850 = 2131100501;
   public static int material_grey_900 = 2131100502;
   /**
    * Jumps 141 from 2131100502 to 2131100643, then runs by +1 through 2131100648 before the next
    * gap to 2131100696.
    */
   public static int primary_dark_material_dark = 2131100643;
   public static int primary_dark_material_light = 2131100644;
   public static int primary_material_dark = 2131100645;
   public static int primary_material_light = 2131100646;
   public static int primary_text_default_material_dark = 2131100647;
   public static int primary_text_default_material_light = 2131100648;
   public static int secondary_text_default_material_dark = 2131100696;
   public static int secondary_text_default_material_light = 2131100697;
   /**
    * First of the sesl_ names, at 2131100711, 14 above the previous field. That prefix runs down
    * to 2131101199 near the end of the class, with several gaps along the way.
    */
   public static int sesl_action_bar_background_color_dark = 2131100711;
   public static int sesl_action_bar_background_color_light = 2131100712;
   public static int sesl_action_bar_ripple_color = 2131100713;
   public static int sesl_action_bar_text_color_menu_dark = 2131100714;
   public static int sesl_action_bar_text_color_menu_light = 2131100715;
   public static int sesl_action_bar_text_color_subtitle_dark = 2131100716;
   public static int sesl_action_bar_text_color_subtitle_light = 2131100717;
   public static int sesl_action_bar_text_color_title_dark = 2131100718;
   public static int sesl_action_bar_text_color_title_light = 2131100719;
   public static int sesl_action_bar_toast_text_color_light = 2131100720;
   public static int sesl_action_menu_text_dark = 2131100721;
   public static int sesl_action_menu_text_light = 2131100722;
   /**
    * From here the ids run 2131100727 to 2131100730. They then skip two values to 2131100733 and
    * 2131100734, so the off and on groups are not adjacent numbers.
    */
   public static int sesl_appbar_viewpager_indicator_off = 2131100727;
   public static int sesl_appbar_viewpager_indicator_off_dark = 2131100728;
   public static int sesl_appbar_viewpager_indicator_off_dark_for_theme = 2131100729;
   public static int sesl_appbar_viewpager_indicator_off_for_theme = 2131100730;
   public static int sesl_appbar_viewpager_indicator_on = 2131100733;
   public static int sesl_appbar_viewpager_indicator_on_for_theme = 2131100734;
   public static int sesl_background_cache_hint_selector = 2131100737;
   public static int sesl_background_color_dark = 2131100738;
   public static int sesl_background_color_light = 2131100739;
   public static int sesl_background_floating_dark = 2131100740;
   public static int sesl_background_floating_light = 2131100741;
   /**
    * 2131100747 follows 2131100741 after a gap of 6; the four entries after it continue by +1 up
    * to 2131100751.
    */
   public static int sesl_black = 2131100747;
   public static int sesl_blue_color_dark = 2131100748;
   public static int sesl_blue_color_light = 2131100749;
   public static int sesl_blue_dark_color_dark = 2131100750;
   public static int sesl_blue_dark_color_light = 2131100751;
   public static int sesl_btn_background_color_dark = 2131100774;
   public static int sesl_btn_background_color_light = 2131100775;
   public static int sesl_btn_colored_borderless_text = 2131100776;
   public static int sesl_btn_default_color_dark = 2131100777;
   public static int sesl_btn_default_color_light = 2131100778;
   public static int sesl_btn_default_text_color_dark = 2131100779;
   public static int sesl_btn_default_text_color_light = 2131100780;
   public static int sesl_btn_text_color_dark = 2131100781;
   public static int sesl_btn_text_color_light = 2131100782;
   public static int sesl_check_off = 2131100788;
   public static int sesl_check_on = 2131100789;
   public static int sesl_chip_background = 2131100790;
   public static int sesl_chip_text_color = 2131100791;
   public static int sesl_context_menu_title_text_color = 2131100794;
   public static int sesl_context_menu_title_text_color_dark = 2131100795;
   public static int sesl_control_activated_color = 2131100796;
   public static int sesl_control_normal_color_light = 2131100797;
   public static int sesl_description_text_color_dark = 2131100815;
   public static int sesl_description_text_color_light = 2131100816;
   /**
    * Starts the longest dense stretch so far: the 23 fields from here to
    * sesl_dialog_window_background_color_material_light take 2131100824 through 2131100846 with no
    * gaps. Inside this block each id is exactly the previous one plus 1.
    */
   public static int sesl_dialog_blur_background_color = 2131100824;
   public static int sesl_dialog_body_text_color_dark = 2131100825;
   public static int sesl_dialog_body_text_color_light = 2131100826;
   public static int sesl_dialog_button_red_text_dark = 2131100827;
   public static int sesl_dialog_button_red_text_light = 2131100828;
   public static int sesl_dialog_button_text_color_dark = 2131100829;
   public static int sesl_dialog_button_text_color_light = 2131100830;
   public static int sesl_dialog_divider_color = 2131100831;
   public static int sesl_dialog_divider_color_dark = 2131100832;
   public static int sesl_dialog_divider_color_material_dark = 2131100833;
   public static int sesl_dialog_divider_color_material_light = 2131100834;
   public static int sesl_dialog_list_text_color_dark = 2131100835;
   public static int sesl_dialog_list_text_color_light = 2131100836;
   public static int sesl_dialog_middle_panel_background_color = 2131100837;
   public static int sesl_dialog_scrollbar_handle_tint_color_mtrl_dark = 2131100838;
   public static int sesl_dialog_scrollbar_handle_tint_color_mtrl_light = 2131100839;
   public static int sesl_dialog_show_button_background_color = 2131100840;
   public static int sesl_dialog_sub_text_color_material_dark = 2131100841;
   public static int sesl_dialog_sub_text_color_material_light = 2131100842;
   public static int sesl_dialog_title_text_color_dark = 2131100843;
   public static int sesl_dialog_title_text_color_light = 2131100844;
   public static int sesl_dialog_window_background_color_material_dark = 2131100845;
   public static int sesl_dialog_window_background_color_material_light = 2131100846;
   /**
    * 2131100847 is skipped. The 22 fields from here to sesl_fast_scrollbar_bg_color then fill
    * 2131100848 through 2131100869 without a break.
    */
   public static int sesl_dropdown_scrollbar_handle_color_dark = 2131100848;
   public static int sesl_dropdown_scrollbar_handle_color_light = 2131100849;
   public static int sesl_edge_effect_device_default_dark = 2131100850;
   public static int sesl_edge_effect_device_default_light = 2131100851;
   public static int sesl_edit_text_color_dark = 2131100852;
   public static int sesl_edit_text_color_disabled_dark = 2131100853;
   public static int sesl_edit_text_color_disabled_light = 2131100854;
   public static int sesl_edit_text_color_light = 2131100855;
   public static int sesl_edit_text_dark = 2131100856;
   public static int sesl_edit_text_hint_color_dark = 2131100857;
   public static int sesl_edit_text_hint_color_light = 2131100858;
   public static int sesl_edit_text_light = 2131100859;
   public static int sesl_edit_text_tint_color_dark = 2131100860;
   public static int sesl_edit_text_tint_color_disabled_dark = 2131100861;
   public static int sesl_edit_text_tint_color_disabled_light = 2131100862;
   public static int sesl_edit_text_tint_color_light = 2131100863;
   public static int sesl_edit_text_tint_color_unfocused_dark = 2131100864;
   public static int sesl_edit_text_tint_color_unfocused_light = 2131100865;
   public static int sesl_error_color = 2131100866;
   public static int sesl_extended_appbar_subtitle_dark = 2131100867;
   public static int sesl_extended_appbar_subtitle_light = 2131100868;
   public static int sesl_fast_scrollbar_bg_color = 2131100869;
   public static int sesl_functional_green_dark = 2131100886;
   public static int sesl_functional_green_light = 2131100887;
   public static int sesl_functional_green_text_dark = 2131100888;
   public static int sesl_functional_orange_dark = 2131100889;
   public static int sesl_functional_orange_light = 2131100890;
   public static int sesl_functional_orange_text_dark = 2131100891;
   public static int sesl_functional_red_dark = 2131100892;
   public static int sesl_functional_red_light = 2131100893;
   public static int sesl_functional_red_text_dark = 2131100894;
   /**
    * Character ordering places D10 between D1 and D2: D1 is 2131100907, D10 is 2131100908, D2 is
    * 2131100909. A loop that built the id for Dn from D1 plus n - 1 would return D10's value when
    * asked for D2.
    */
   public static int sesl_gray_D1 = 2131100907;
   public static int sesl_gray_D10 = 2131100908;
   public static int sesl_gray_D2 = 2131100909;
   public static int sesl_gray_D3 = 2131100910;
   public static int sesl_gray_D4 = 2131100911;
   public static int sesl_gray_D5 = 2131100912;
   public static int sesl_gray_D6 = 2131100913;
   public static int sesl_gray_D7 = 2131100914;
   public static int sesl_gray_D8 = 2131100915;
   public static int sesl_gray_D9 = 2131100916;
   /**
    * The L series starts at 2131100917, directly after D9's 2131100916. Both series have ten
    * fields and share the same D1, D10, D2 ordering quirk.
    */
   public static int sesl_gray_L1 = 2131100917;
   public static int sesl_gray_L10 = 2131100918;
   public static int sesl_gray_L2 = 2131100919;
   public static int sesl_gray_L3 = 2131100920;
   public static int sesl_gray_L4 = 2131100921;
   public static int sesl_gray_L5 = 2131100922;
   public static int sesl_gray_L6 = 2131100923;
   public static int sesl_gray_L7 = 2131100924;
   public static int sesl_gray_L8 = 2131100925;
   public static int sesl_gray_L9 = 2131100926;
   /**
    * Resumes at 2131100929 after a gap of two. The 27 fields from here through
    * sesl_menu_popup_background_stroke_color_dark then run without a break to 2131100955.
    */
   public static int sesl_highlighted_text_color_dark = 2131100929;
   public static int sesl_highlighted_text_color_light = 2131100930;
   public static int sesl_input_method_navigation_guard = 2131100931;
   public static int sesl_list_divider_color_dark = 2131100932;
   public static int sesl_list_divider_color_light = 2131100933;
   public static int sesl_list_go_to_top_arrow_bottom_dark = 2131100934;
   public static int sesl_list_go_to_top_arrow_bottom_light = 2131100935;
   public static int sesl_list_go_to_top_arrow_top_dark = 2131100936;
   public static int sesl_list_go_to_top_arrow_top_light = 2131100937;
   public static int sesl_list_go_to_top_inner_round_dark = 2131100938;
   public static int sesl_list_go_to_top_inner_round_light = 2131100939;
   public static int sesl_list_go_to_top_outer_round_dark = 2131100940;
   public static int sesl_list_go_to_top_outer_round_light = 2131100941;
   public static int sesl_list_go_to_top_ripple_dark = 2131100942;
   public static int sesl_list_go_to_top_ripple_light = 2131100943;
   public static int sesl_list_ripple_color_dark = 2131100944;
   public static int sesl_list_ripple_color_light = 2131100945;
   public static int sesl_list_subheader_text_color = 2131100946;
   public static int sesl_list_subheader_text_color_dark = 2131100947;
   public static int sesl_loading_progress_color1 = 2131100948;
   public static int sesl_loading_progress_color2 = 2131100949;
   public static int sesl_menu_badge_background_color = 2131100950;
   public static int sesl_menu_badge_text_color = 2131100951;
   public static int sesl_menu_popup_background_color = 2131100952;
   public static int sesl_menu_popup_background_color_dark = 2131100953;
   public static int sesl_menu_popup_background_stroke_color = 2131100954;
   public static int sesl_menu_popup_background_stroke_color_dark = 2131100955;
   /**
    * Jumps 27, from 2131100955 to 2131100982. It then rises by +1 through 2131101001, skips two
    * values, and continues from 2131101004 at sesl_progress_control_color_activated_dark.
    */
   public static int sesl_popup_menu_blur_background = 2131100982;
   public static int sesl_popup_menu_blur_background_dark = 2131100983;
   public static int sesl_popup_menu_divider_color_dark = 2131100984;
   public static int sesl_popup_menu_divider_color_light = 2131100985;
   public static int sesl_popup_menu_item_text_color_checked_dark = 2131100986;
   public static int sesl_popup_menu_item_text_color_checked_light = 2131100987;
   public static int sesl_popup_menu_item_text_color_disabled_dark = 2131100988;
   public static int sesl_popup_menu_item_text_color_disabled_light = 2131100989;
   public static int sesl_popup_menu_item_text_color_normal = 2131100990;
   public static int sesl_popup_menu_item_text_color_normal_dark = 2131100991;
   public static int sesl_popup_menu_item_text_dark = 2131100992;
   public static int sesl_popup_menu_item_text_light = 2131100993;
   public static int sesl_primary_color_dark = 2131100994;
   public static int sesl_primary_color_light = 2131100995;
   public static int sesl_primary_dark_color_dark = 2131100996;
   public static int sesl_primary_dark_color_light = 2131100997;
   public static int sesl_primary_text_color_dark = 2131100998;
   public static int sesl_primary_text_color_light = 2131100999;
   public static int sesl_primary_text_dark = 2131101000;
   public static int sesl_primary_text_light = 2131101001;
   /**
    * 2131101004 follows 2131101001, leaving 2131101002 and 2131101003 without a field; the run
    * then continues without a gap to 2131101016.
    */
   public static int sesl_progress_control_color_activated_dark = 2131101004;
   public static int sesl_progress_control_color_activated_light = 2131101005;
   public static int sesl_progress_control_color_background = 2131101006;
   public static int sesl_progress_control_color_normal_dark = 2131101007;
   public static int sesl_progress_control_color_normal_light = 2131101008;
   public static int sesl_progress_dialog_background_color_light = 2131101009;
   public static int sesl_progress_dialog_circle_text_color_light = 2131101010;
   public static int sesl_progress_dialog_horizontal_text_color = 2131101011;
   public static int sesl_progress_dialog_text_body_color = 2131101012;
   public static int sesl_ripple_color_dark = 2131101013;
   public static int sesl_ripple_color_light = 2131101014;
   public static int sesl_round_and_bgcolor_dark = 2131101015;
   public static int sesl_round_and_bgcolor_light = 2131101016;
   /**
    * Opens a run of 48 consecutive values, 2131101019 to 2131101066, that ends at
    * sesl_show_button_shapes_stroke_color_disabled.
    */
   public static int sesl_scrollbar_handle_tint_color_dark = 2131101019;
   public static int sesl_scrollbar_handle_tint_color_light = 2131101020;
   public static int sesl_scrollbar_index_tip_color = 2131101021;
   public static int sesl_scrollbar_index_tip_color_dark = 2131101022;
   public static int sesl_search_result_subtitle_text_color = 2131101023;
   public static int sesl_search_result_title_text_color = 2131101024;
   public static int sesl_search_textfield_color = 2131101025;
   public static int sesl_search_textfield_color_dark = 2131101026;
   public static int sesl_search_url_text = 2131101027;
   public static int sesl_search_url_text_default = 2131101028;
   public static int sesl_search_url_text_pressed = 2131101029;
   public static int sesl_search_url_text_selected = 2131101030;
   public static int sesl_search_view_background_hint_text_color_dark = 2131101031;
   public static int sesl_search_view_background_hint_text_color_light = 2131101032;
   public static int sesl_search_view_background_icon_color_dark = 2131101033;
   public static int sesl_search_view_background_icon_color_light = 2131101034;
   public static int sesl_search_view_background_text_color_dark = 2131101035;
   public static int sesl_search_view_background_text_color_light = 2131101036;
   public static int sesl_search_view_hint_text_color = 2131101037;
   public static int sesl_search_view_hint_text_color_dark = 2131101038;
   public static int sesl_search_view_icon_color = 2131101039;
   public static int sesl_search_view_icon_color_dark = 2131101040;
   public static int sesl_search_view_text_color = 2131101041;
   public static int sesl_search_view_text_color_dark = 2131101042;
   public static int sesl_secondary_text_color_dark = 2131101043;
   public static int sesl_secondary_text_color_light = 2131101044;
   public static int sesl_secondary_text_dark = 2131101045;
   public static int sesl_secondary_text_light = 2131101046;
   public static int sesl_seekbar_control_color_activated = 2131101047;
   public static int sesl_seekbar_control_color_default = 2131101048;
   public static int sesl_seekbar_control_color_default_dark = 2131101049;
   public static int sesl_seekbar_control_color_secondary = 2131101050;
   public static int sesl_seekbar_disable_color_activated_dark = 2131101051;
   public static int sesl_seekbar_disable_color_activated_light = 2131101052;
   public static int sesl_seekbar_level_control_color_default = 2131101053;
   public static int sesl_seekbar_overlap_color_activated_dark = 2131101054;
   public static int sesl_seekbar_overlap_color_activated_light = 2131101055;
   public static int sesl_seekbar_overlap_color_default_dark = 2131101056;
   public static int sesl_seekbar_overlap_color_default_light = 2131101057;
   public static int sesl_seekbar_ripple_color = 2131101058;
   public static int sesl_select_dialog_list_item_text_dark = 2131101059;
   public static int sesl_select_dialog_list_item_text_light = 2131101060;
   public static int sesl_show_button_background_color = 2131101061;
   public static int sesl_show_button_background_stroke_color = 2131101062;
   public static int sesl_show_button_shapes_color_default = 2131101063;
   public static int sesl_show_button_shapes_color_disabled = 2131101064;
   public static int sesl_show_button_shapes_stroke_color_default = 2131101065;
   public static int sesl_show_button_shapes_stroke_color_disabled = 2131101066;
   /**
    * Gap of 5 above 2131101066. From here 19 fields fill 2131101071 to 2131101089 without a break.
    */
   public static int sesl_spinner_dropdown_item_checkmark = 2131101071;
   public static int sesl_spinner_dropdown_item_text_color_disabled_dark = 2131101072;
   public static int sesl_spinner_dropdown_item_text_color_disabled_light = 2131101073;
   public static int sesl_spinner_dropdown_item_text_color_normal_dark = 2131101074;
   public static int sesl_spinner_dropdown_item_text_color_normal_light = 2131101075;
   public static int sesl_spinner_dropdown_text_color_dark = 2131101076;
   public static int sesl_spinner_dropdown_text_color_light = 2131101077;
   public static int sesl_spinner_icon_color_default_dark = 2131101078;
   public static int sesl_spinner_icon_color_default_light = 2131101079;
   public static int sesl_spinner_icon_color_disabled_dark = 2131101080;
   public static int sesl_spinner_icon_color_disabled_light = 2131101081;
   public static int sesl_spinner_item_text_color_disabled_dark = 2131101082;
   public static int sesl_spinner_item_text_color_disabled_light = 2131101083;
   public static int sesl_spinner_item_text_color_normal_dark = 2131101084;
   public static int sesl_spinner_item_text_color_normal_light = 2131101085;
   public static int sesl_spinner_item_text_dark = 2131101086;
   public static int sesl_spinner_item_text_light = 2131101087;
   public static int sesl_status_bar_color_dark = 2131101088;
   public static int sesl_status_bar_color_light = 2131101089;
   /**
    * Jumps 16, from 2131101089 to 2131101105. The switch and switchbar fields then run without a
    * gap to 2131101133, 29 values in all.
    */
   public static int sesl_switch_divider_color_dark = 2131101105;
   public static int sesl_switch_divider_color_light = 2131101106;
   public static int sesl_switch_thumb_off_color = 2131101107;
   public static int sesl_switch_thumb_off_disabled_color = 2131101108;
   public static int sesl_switch_thumb_off_disabled_color_dark = 2131101109;
   public static int sesl_switch_thumb_off_disabled_stroke_color = 2131101110;
   public static int sesl_switch_thumb_off_disabled_stroke_color_dark = 2131101111;
   public static int sesl_switch_thumb_off_stroke_color = 2131101112;
   public static int sesl_switch_thumb_off_stroke_color_dark = 2131101113;
   public static int sesl_switch_thumb_on_color = 2131101114;
   public static int sesl_switch_thumb_on_disabled_color = 2131101115;
   public static int sesl_switch_thumb_on_disabled_color_dark = 2131101116;
   public static int sesl_switch_thumb_on_disabled_stroke_color = 2131101117;
   public static int sesl_switch_thumb_on_disabled_stroke_color_dark = 2131101118;
   public static int sesl_switch_thumb_on_stroke_color_light = 2131101119;
   public static int sesl_switch_track_off_color = 2131101120;
   public static int sesl_switch_track_off_color_dark = 2131101121;
   public static int sesl_switch_track_off_disabled_color = 2131101122;
   public static int sesl_switch_track_off_disabled_color_dark = 2131101123;
   public static int sesl_switch_track_on_color_light = 2131101124;
   public static int sesl_switch_track_on_disabled_color = 2131101125;
   public static int sesl_switchbar_off_background_color_dark = 2131101126;
   public static int sesl_switchbar_off_background_color_light = 2131101127;
   public static int sesl_switchbar_off_text_color_dark = 2131101128;
   public static int sesl_switchbar_off_text_color_light = 2131101129;
   public static int sesl_switchbar_on_background_color_dark = 2131101130;
   public static int sesl_switchbar_on_background_color_light = 2131101131;
   public static int sesl_switchbar_on_text_color_light = 2131101132;
   public static int sesl_switchbar_ripple_color = 2131101133;
   /**
    * Jumps 36, from 2131101133 to 2131101169. The twelve text entries pair up dark and light,
    * taking 2131101169 through 2131101180.
    */
   public static int sesl_text1_dark = 2131101169;
   public static int sesl_text1_light = 2131101170;
   public static int sesl_text2_dark = 2131101171;
   public static int sesl_text2_light = 2131101172;
   public static int sesl_text3_dark = 2131101173;
   public static int sesl_text3_light = 2131101174;
   public static int sesl_text4_dark = 2131101175;
   public static int sesl_text4_light = 2131101176;
   public static int sesl_text5_dark = 2131101177;
   public static int sesl_text5_light = 2131101178;
   public static int sesl_text6_dark = 2131101179;
   public static int sesl_text6_light = 2131101180;
   /**
    * Only one value, 2131101181, is skipped before this field. The ten thumb, tick and tooltip
    * fields then run to 2131101191.
    */
   public static int sesl_thumb_control_color_activated = 2131101182;
   public static int sesl_thumb_control_fill_color_activated = 2131101183;
   public static int sesl_thumb_disable_seekbar_level = 2131101184;
   public static int sesl_thumb_tint_color_disabled = 2131101185;
   public static int sesl_tick_mark_disable_seekbar_level = 2131101186;
   public static int sesl_tick_mark_seekbar_level = 2131101187;
   public static int sesl_tooltip_background_dark = 2131101188;
   public static int sesl_tooltip_background_light = 2131101189;
   public static int sesl_tooltip_foreground_dark = 2131101190;
   public static int sesl_tooltip_foreground_light = 2131101191;
   /**
    * Highest sesl_ id, 2131101199, 8 above the previous field.
    */
   public static int sesl_white = 2131101199;
   /**
    * These last two names sort after every sesl_ name because switch compares greater than sesl at
    * the second letter. They take 2131101211 and 2131101212, 12 and 13 above sesl_white.
    */
   public static int switch_thumb_normal_material_dark = 2131101211;
   /**
    * Highest id in the table, 2131101212. It is 16382435 below Integer.MAX_VALUE, so every value
    * here is a positive int. The table spans 2131101212 - 2131099648 = 1564, which covers 1565
    * possible values, of which these 333 fields use 333.
    */
   public static int switch_thumb_normal_material_light = 2131101212;
}
