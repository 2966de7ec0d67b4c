/*
 * Holds integer layout resource IDs as mutable static fields, one per layout name. A static
 * initializer assigns every field its fixed value once, when the class is first initialized;
 * before that, and while initialization is still running, a field reads as 0. No field is final,
 * so any code can overwrite one, and readers then see whatever was last stored.
 */
package app.res;

public abstract class LayoutIds
{
  /**
   * Declared before the static block while the others come after it, which compiles because the
   * block only assigns them and never reads them.
   */
  public static int abc_activity_chooser_view;
  
  /**
   * Runs once, on first active use of the class such as reading a field; the order of assignments
   * does not matter because no value depends on another.
   */
  static
  {
    // The abc_ values run consecutively, each one more than the last, from 2131492864 for
    // abc_activity_chooser_view to 2131492871 for abc_popup_menu_item_layout.
    abc_activity_chooser_view = 2131492864;
    abc_activity_chooser_view_list_item = 2131492865;
    abc_alert_dialog_button_bar_material = 2131492866;
    abc_alert_dialog_material = 2131492867;
    abc_alert_dialog_title_material = 2131492868;
    abc_expanded_menu_layout = 2131492869;
    abc_list_menu_item_icon = 2131492870;
    abc_popup_menu_item_layout = 2131492871;
    // The sesl_ values rise but skip numbers. For example, sesl_alert_dialog_progress is
    // 2131494590 and the next one, sesl_cascading_menu_item_layout, is 2131494601, a gap of 11, so
    // the next ID cannot be found by adding one.
    sesl_action_bar_title_item = 2131494582;
    sesl_action_menu_item_badge = 2131494583;
    sesl_action_menu_item_layout = 2131494584;
    sesl_action_menu_layout = 2131494585;
    sesl_action_mode_bar = 2131494586;
    sesl_action_mode_close_item = 2131494587;
    sesl_alert_dialog = 2131494588;
    sesl_alert_dialog_button_bar = 2131494589;
    sesl_alert_dialog_progress = 2131494590;
    sesl_cascading_menu_item_layout = 2131494601;
    sesl_dialog_title = 2131494606;
    sesl_list_menu_item_badge = 2131494619;
    sesl_list_menu_item_checkbox = 2131494620;
    sesl_list_menu_item_layout = 2131494621;
    sesl_list_menu_item_radio = 2131494622;
    sesl_popup_menu_header_item_layout = 2131494627;
    sesl_popup_menu_item_layout = 2131494628;
    sesl_popup_sub_menu_item_layout = 2131494629;
    sesl_progress_dialog = 2131494630;
    sesl_progress_dialog_circle = 2131494631;
    sesl_screen_content_include = 2131494632;
    sesl_screen_simple = 2131494633;
    sesl_screen_simple_overlay_action_mode = 2131494634;
    sesl_screen_toolbar = 2131494635;
    sesl_search_dropdown_item_icons_2line = 2131494636;
    sesl_search_view = 2131494637;
    sesl_select_dialog = 2131494638;
    sesl_select_dialog_item = 2131494639;
    sesl_select_dialog_multichoice = 2131494640;
    sesl_select_dialog_singlechoice = 2131494641;
    sesl_spinner_narrow_item = 2131494644;
    sesl_suggestive_dialog = 2131494653;
    sesl_suggestive_dialog_button_bar = 2131494654;
    sesl_switchbar = 2131494655;
    sesl_tooltip = 2131494660;
    sesl_transient_notification = 2131494661;
    // Largest value in the table; every assignment here lies between 2131492864 and 2131494672.
    support_simple_spinner_dropdown_item = 2131494672;
  }
  
  /**
   * Each declaration from here on needs a matching assignment in the static block, or the field
   * stays 0.
   */
  public static int abc_activity_chooser_view_list_item;
  public static int abc_alert_dialog_button_bar_material;
  public static int abc_alert_dialog_material;
  public static int abc_alert_dialog_title_material;
  public static int abc_expanded_menu_layout;
  public static int abc_list_menu_item_icon;
  public static int abc_popup_menu_item_layout;
  public static int sesl_action_bar_title_item;
  public static int sesl_action_menu_item_badge;
  public static int sesl_action_menu_item_layout;
  public static int sesl_action_menu_layout;
  public static int sesl_action_mode_bar;
  public static int sesl_action_mode_close_item;
  public static int sesl_alert_dialog;
  public static int sesl_alert_dialog_button_bar;
  public static int sesl_alert_dialog_progress;
  public static int sesl_cascading_menu_item_layout;
  public static int sesl_dialog_title;
  public static int sesl_list_menu_item_badge;
  public static int sesl_list_menu_item_checkbox;
  public static int sesl_list_menu_item_layout;
  public static int sesl_list_menu_item_radio;
  public static int sesl_popup_menu_header_item_layout;
  public static int sesl_popup_menu_item_layout;
  public static int sesl_popup_sub_menu_item_layout;
  public static int sesl_progress_dialog;
  public static int sesl_progress_dialog_circle;
  public static int sesl_screen_content_include;
  public static int sesl_screen_simple;
  public static int sesl_screen_simple_overlay_action_mode;
  public static int sesl_screen_toolbar;
  public static int sesl_search_dropdown_item_icons_2line;
  public static int sesl_search_view;
  public static int sesl_select_dialog;
  public static int sesl_select_dialog_item;
  public static int sesl_select_dialog_multichoice;
  public static int sesl_select_dialog_singlechoice;
  public static int sesl_spinner_narrow_item;
  public static int sesl_suggestive_dialog;
  public static int sesl_suggestive_dialog_button_bar;
  public static int sesl_switchbar;
  public static int sesl_tooltip;
  public static int sesl_transient_notification;
  public static int support_simple_spinner_dropdown_item;
}
