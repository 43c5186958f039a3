/*
 * Holds int identifiers for drawable resources, one public static final field per drawable name,
 * so code can refer to a drawable by a checked name instead of a raw number when calling Android
 * resource lookups such as Resources.getDrawable. Most fields are compile-time constants, which
 * javac copies into each class that reads them. Six fields are instead assigned in the static
 * initializer, so readers load those from this class at run time. Nothing changes after class
 * initialization, and the class cannot be instantiated.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so it serves only as a holder of static fields; it can be
 * neither subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Each field initialized here is a constant expression, so it can serve as a switch case label
   * or annotation value, and any class compiled against it embeds the number itself. A changed
   * value here reaches such a class only when that class is recompiled. Across the listing the
   * values rise in the same order as the names, and no two fields share a value, so an id maps
   * back to exactly one name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  /**
   * Values are not contiguous: abc_spinner_textfield_background_material is 0x7f080045 and this
   * field is 0x7f080048. Code must not derive one id from another by adding an offset.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  /**
   * Another gap: abc_text_cursor_material is 0x7f08004c and this field is 0x7f080050, three values
   * later than the next number in sequence.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  public static final int abc_vector_test = 0x7f080055;
  /**
   * The ids jump from 0x7f080055 to 0x7f080159 here. A range check such as "first field to last
   * field" would therefore accept numbers that no field in this class holds.
   */
  public static final int avd_hide_password = 0x7f080159;
  public static final int avd_show_password = 0x7f08015a;
  public static final int btn_checkbox_checked_mtrl = 0x7f080182;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080183;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080184;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080185;
  public static final int btn_radio_off_mtrl = 0x7f080186;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080187;
  public static final int btn_radio_on_mtrl = 0x7f080188;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080189;
  public static final int design_fab_background = 0x7f08019f;
  public static final int design_ic_visibility = 0x7f0801a0;
  public static final int design_ic_visibility_off = 0x7f0801a1;
  /**
   * Declared without an initializer, this field is a blank final that the static block sets to
   * 0x7f0801a2. It is not a constant variable, so readers fetch it once the class is initialized
   * instead of embedding the number, and it cannot appear as a switch case label. Java requires
   * exactly one assignment in the static block; dropping or repeating it fails to compile. Its
   * value still fits the sequence between design_ic_visibility_off at 0x7f0801a1 and
   * design_snackbar_background at 0x7f0801a3.
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 0x7f0801a3;
  /**
   * The ids jump from 0x7f0801a3 to 0x7f080cc4 at this field, so neighbouring names here are far
   * apart in value.
   */
  public static final int ic_clock_black_24dp = 0x7f080cc4;
  public static final int ic_keyboard_black_24dp = 0x7f080cce;
  public static final int ic_m3_chip_check = 0x7f080cd4;
  public static final int ic_m3_chip_checked_circle = 0x7f080cd5;
  public static final int ic_m3_chip_close = 0x7f080cd6;
  public static final int ic_mtrl_checked_circle = 0x7f080cd8;
  public static final int ic_mtrl_chip_checked_black = 0x7f080cd9;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080cda;
  public static final int ic_mtrl_chip_close_circle = 0x7f080cdb;
  public static final int m3_appbar_background = 0x7f080ce6;
  public static final int m3_popupmenu_background_overlay = 0x7f080ce7;
  public static final int m3_radiobutton_ripple = 0x7f080ce8;
  public static final int m3_selection_control_ripple = 0x7f080ce9;
  public static final int m3_tabs_background = 0x7f080cea;
  public static final int m3_tabs_line_indicator = 0x7f080ceb;
  public static final int m3_tabs_rounded_line_indicator = 0x7f080cec;
  public static final int m3_tabs_transparent_background = 0x7f080ced;
  public static final int material_cursor_drawable = 0x7f080cee;
  /**
   * Blank final like design_password_eye, set to 0x7f080cef in the static block. That places it
   * between material_cursor_drawable at 0x7f080cee and material_ic_clear_black_24dp at 0x7f080cf0.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 0x7f080cf0;
  /**
   * Blank final assigned 0x7f080cf1 in the static block, between 0x7f080cf0 and 0x7f080cf2. Like
   * the other blank finals, it cannot be a case label.
   */
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080cf2;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080cf3;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080cf4;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080cf5;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080cf6;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080cf7;
  public static final int mtrl_dialog_background = 0x7f080cf8;
  /**
   * Blank final set to 0x7f080cf9 in the static block. It sits between mtrl_dialog_background at
   * 0x7f080cf8 and mtrl_ic_arrow_drop_down at 0x7f080cfa.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080cfa;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080cfb;
  /**
   * Blank final set to 0x7f080cfc in the static block, between 0x7f080cfb and mtrl_ic_error at
   * 0x7f080cfd.
   */
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_error = 0x7f080cfd;
  public static final int mtrl_navigation_bar_item_background = 0x7f080cfe;
  public static final int mtrl_popupmenu_background = 0x7f080cff;
  public static final int mtrl_popupmenu_background_overlay = 0x7f080d00;
  public static final int mtrl_tabs_default_indicator = 0x7f080d01;
  /**
   * The last of the six blank finals, set to 0x7f080d02 in the static block, between
   * mtrl_tabs_default_indicator at 0x7f080d01 and notification_action_background at 0x7f080d03.
   */
  public static final int navigation_empty_icon;
  public static final int notification_action_background = 0x7f080d03;
  public static final int notification_bg = 0x7f080d04;
  public static final int notification_bg_low = 0x7f080d05;
  public static final int notification_bg_low_normal = 0x7f080d06;
  public static final int notification_bg_low_pressed = 0x7f080d07;
  public static final int notification_bg_normal = 0x7f080d08;
  public static final int notification_bg_normal_pressed = 0x7f080d09;
  public static final int notification_icon_background = 0x7f080d0a;
  public static final int notification_template_icon_bg = 0x7f080d0b;
  public static final int notification_template_icon_low_bg = 0x7f080d0c;
  public static final int notification_tile_bg = 0x7f080d0d;
  public static final int notify_panel_notification_icon_bg = 0x7f080d0e;
  /**
   * The ids skip from 0x7f080d0e to 0x7f080d1c here.
   */
  public static final int test_custom_background = 0x7f080d1c;
  /**
   * Both tooltip_frame_dark at 0x7f080d1e and tooltip_frame_light at 0x7f080d1f follow 0x7f080d1c
   * with 0x7f080d1d unused by this class, so the final value 0x7f080d1f is not a count of the
   * fields.
   */
  public static final int tooltip_frame_dark = 0x7f080d1e;
  public static final int tooltip_frame_light = 0x7f080d1f;

  static {
    // Set to non-constant to prevent inlining.
    design_password_eye = 0x7f0801a2;
    // Set to non-constant to prevent inlining.
    material_ic_calendar_black_24dp = 0x7f080cef;
    // Set to non-constant to prevent inlining.
    material_ic_edit_black_24dp = 0x7f080cf1;
    // Set to non-constant to prevent inlining.
    mtrl_dropdown_arrow = 0x7f080cf9;
    // Set to non-constant to prevent inlining.
    mtrl_ic_cancel = 0x7f080cfc;
    // Set to non-constant to prevent inlining.
    navigation_empty_icon = 0x7f080d02;
  }

  /**
   * Private and empty, so no instance can be created from outside the class. All members are
   * static and need no instance.
   */
  private R$drawable() {}
}
