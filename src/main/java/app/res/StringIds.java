/*
 * Holds integer string resource IDs as mutable static fields, filled once by the static
 * initializer when the class is first initialized. As in the layout table, a field reads 0 until
 * then and can be reassigned afterwards, since none is final. Every value lies between 2131886269
 * and 2131887342, above the largest layout ID of 2131494672, so the string and layout tables share
 * no value.
 */
package app.res;

public abstract class StringIds
{
  /**
   * Only this field is declared ahead of the static block; the rest follow it, which compiles
   * because the block assigns them and never reads them.
   */
  public static int abc_action_bar_home_description;
  
  /**
   * Each assignment is an independent constant, so reordering them changes nothing; adding a field
   * also means adding its assignment here.
   */
  static
  {
    // The abc_ IDs form an unbroken run of 27 values, 2131886269 through 2131886295, rising by one
    // per line in this order.
    abc_action_bar_home_description = 2131886269;
    abc_action_bar_up_description = 2131886270;
    abc_action_menu_overflow_description = 2131886271;
    abc_action_mode_done = 2131886272;
    abc_activity_chooser_view_see_all = 2131886273;
    abc_activitychooserview_choose_application = 2131886274;
    abc_capital_off = 2131886275;
    abc_capital_on = 2131886276;
    abc_menu_alt_shortcut_label = 2131886277;
    abc_menu_ctrl_shortcut_label = 2131886278;
    abc_menu_delete_shortcut_label = 2131886279;
    abc_menu_enter_shortcut_label = 2131886280;
    abc_menu_function_shortcut_label = 2131886281;
    abc_menu_meta_shortcut_label = 2131886282;
    abc_menu_shift_shortcut_label = 2131886283;
    abc_menu_space_shortcut_label = 2131886284;
    abc_menu_sym_shortcut_label = 2131886285;
    abc_prepend_shortcut_label = 2131886286;
    abc_search_hint = 2131886287;
    abc_searchview_description_clear = 2131886288;
    abc_searchview_description_query = 2131886289;
    abc_searchview_description_search = 2131886290;
    abc_searchview_description_submit = 2131886291;
    abc_searchview_description_voice = 2131886292;
    abc_shareactionprovider_share_with = 2131886293;
    abc_shareactionprovider_share_with_application = 2131886294;
    abc_toolbar_collapse_description = 2131886295;
    // The three dragndroplist_ IDs are consecutive, 2131886635 to 2131886637, well past the end of
    // the abc_ run.
    dragndroplist_drag_release = 2131886635;
    dragndroplist_drag_start = 2131886636;
    dragndroplist_item_cannot_be_dragged = 2131886637;
    // search_menu_title has no prefix and a different ID from sesl_search_menu_title: 2131887230
    // against 2131887312.
    search_menu_title = 2131887230;
    // The sesl_ IDs run unbroken from 2131887264 to 2131887277, then jump: the next one,
    // sesl_capital_off, is 2131887280, so 2131887278 and 2131887279 are not used in this table.
    sesl_action_bar_home_description = 2131887264;
    sesl_action_bar_home_description_format = 2131887265;
    sesl_action_bar_home_subtitle_description_format = 2131887266;
    sesl_action_bar_up_description = 2131887267;
    sesl_action_menu_overflow_badge_description = 2131887268;
    sesl_action_menu_overflow_badge_text_n = 2131887269;
    sesl_action_menu_overflow_description = 2131887270;
    sesl_action_mode_done = 2131887271;
    sesl_activity_chooser_view_see_all = 2131887272;
    sesl_activitychooserview_choose_application = 2131887273;
    sesl_appbar_suggest_all_dismissed = 2131887274;
    sesl_appbar_suggest_dismiss = 2131887275;
    sesl_appbar_suggest_dismissed = 2131887276;
    sesl_appbar_suggest_pagination = 2131887277;
    sesl_capital_off = 2131887280;
    sesl_capital_on = 2131887281;
    // The four font family strings are consecutive, bold through regular, 2131887294 to
    // 2131887297.
    sesl_font_family_bold = 2131887294;
    sesl_font_family_light = 2131887295;
    sesl_font_family_medium = 2131887296;
    sesl_font_family_regular = 2131887297;
    sesl_index_assistant_text = 2131887299;
    sesl_index_scrollbar = 2131887300;
    sesl_index_section = 2131887301;
    sesl_index_selected = 2131887302;
    sesl_more_item_label = 2131887305;
    // From here to sesl_shareactionprovider_share_with_application the values run without gaps,
    // 2131887309 to 2131887320.
    sesl_preferecne_badge_description = 2131887309;
    sesl_preferencecategory_added_title = 2131887310;
    sesl_search_hint = 2131887311;
    sesl_search_menu_title = 2131887312;
    sesl_searchview_description_clear = 2131887313;
    sesl_searchview_description_clear_field = 2131887314;
    sesl_searchview_description_query = 2131887315;
    sesl_searchview_description_search = 2131887316;
    sesl_searchview_description_submit = 2131887317;
    sesl_searchview_description_voice = 2131887318;
    sesl_shareactionprovider_share_with = 2131887319;
    sesl_shareactionprovider_share_with_application = 2131887320;
    sesl_switch_off = 2131887334;
    sesl_switch_on = 2131887335;
    sesl_switchbar_off_text = 2131887336;
    sesl_switchbar_on_text = 2131887337;
    sesl_text_style_medium = 2131887338;
    // Last and largest string ID, 4 above sesl_text_style_medium at 2131887338.
    sesl_toolbar_collapse_description = 2131887342;
  }
  
  /**
   * Each field below stays 0 unless the static block assigns it. Matching abc_ and sesl_ names
   * hold different IDs, for example abc_search_hint at 2131886287 and sesl_search_hint at
   * 2131887311, so picking the wrong prefix gives a different string.
   */
  public static int abc_action_bar_up_description;
  public static int abc_action_menu_overflow_description;
  public static int abc_action_mode_done;
  public static int abc_activity_chooser_view_see_all;
  public static int abc_activitychooserview_choose_application;
  public static int abc_capital_off;
  public static int abc_capital_on;
  public static int abc_menu_alt_shortcut_label;
  public static int abc_menu_ctrl_shortcut_label;
  public static int abc_menu_delete_shortcut_label;
  public static int abc_menu_enter_shortcut_label;
  public static int abc_menu_function_shortcut_label;
  public static int abc_menu_meta_shortcut_label;
  public static int abc_menu_shift_shortcut_label;
  public static int abc_menu_space_shortcut_label;
  public static int abc_menu_sym_shortcut_label;
  public static int abc_prepend_shortcut_label;
  public static int abc_search_hint;
  public static int abc_searchview_description_clear;
  public static int abc_searchview_description_query;
  public static int abc_searchview_description_search;
  public static int abc_searchview_description_submit;
  public static int abc_searchview_description_voice;
  public static int abc_shareactionprovider_share_with;
  public static int abc_shareactionprovider_share_with_application;
  public static int abc_toolbar_collapse_description;
  public static int dragndroplist_drag_release;
  public static int dragndroplist_drag_start;
  public static int dragndroplist_item_cannot_be_dragged;
  public static int search_menu_title;
  public static int sesl_action_bar_home_description;
  public static int sesl_action_bar_home_description_format;
  public static int sesl_action_bar_home_subtitle_description_format;
  public static int sesl_action_bar_up_description;
  public static int sesl_action_menu_overflow_badge_description;
  public static int sesl_action_menu_overflow_badge_text_n;
  public static int sesl_action_menu_overflow_description;
  public static int sesl_action_mode_done;
  public static int sesl_activity_chooser_view_see_all;
  public static int sesl_activitychooserview_choose_application;
  public static int sesl_appbar_suggest_all_dismissed;
  public static int sesl_appbar_suggest_dismiss;
  public static int sesl_appbar_suggest_dismissed;
  public static int sesl_appbar_suggest_pagination;
  public static int sesl_capital_off;
  public static int sesl_capital_on;
  public static int sesl_font_family_bold;
  public static int sesl_font_family_light;
  public static int sesl_font_family_medium;
  public static int sesl_font_family_regular;
  public static int sesl_index_assistant_text;
  public static int sesl_index_scrollbar;
  public static int sesl_index_section;
  public static int sesl_index_selected;
  public static int sesl_more_item_label;
  public static int sesl_preferecne_badge_description;
  public static int sesl_preferencecategory_added_title;
  public static int sesl_search_hint;
  public static int sesl_search_menu_title;
  public static int sesl_searchview_description_clear;
  public static int sesl_searchview_description_clear_field;
  public static int sesl_searchview_description_query;
  public static int sesl_searchview_description_search;
  public static int sesl_searchview_description_submit;
  public static int sesl_searchview_description_voice;
  public static int sesl_shareactionprovider_share_with;
  public static int sesl_shareactionprovider_share_with_application;
  public static int sesl_switch_off;
  public static int sesl_switch_on;
  public static int sesl_switchbar_off_text;
  public static int sesl_switchbar_on_text;
  public static int sesl_text_style_medium;
  public static int sesl_toolbar_collapse_description;
}
