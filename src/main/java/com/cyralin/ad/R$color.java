/*
 * Maps each color resource name to the int ID that identifies it in the app's compiled resource
 * table. Code does not use these ints as colors. It passes them to the platform's resource APIs,
 * such as Resources.getColor or ContextCompat.getColor, which look up the real value for the
 * current configuration. Every ID has the form 0xPPTTEEEE: the package byte is 0x7f, the type byte
 * is 0x06 for every field here, and the low 16 bits are the entry index. Entry indexes rise in the
 * same order as the names sort character by character in ASCII. No state is shared and no call
 * order is needed; every member is an independent constant.
 */
package com.cyralin.ad;

/**
 * Final with only static constants, so it is never subclassed and never needs an instance. Each
 * field is a static final int set from a constant expression, which makes it a compile-time
 * constant. javac therefore copies the value into every class that reads it, and it may be used as
 * a switch case label. If a value here changes, any class compiled against the old value keeps the
 * old number until it is recompiled too.
 */
public final class R$color {
  /**
   * Entry index 0: 0x7f060000 splits into package 0x7f, type 0x06 and entry 0x0000, which is
   * 2131099648 in decimal. Names starting with an uppercase letter sort before lowercase ones
   * because 'B' (66) comes before 'a' (97) in ASCII. That is why Blue through Yellow take entries
   * 0x00 to 0x07.
   */
  public static final int Blue = 0x7f060000;

  /**
   * Uses the next entry, 0x01, because "Bu" sorts after "Bl". The ID is only a lookup key; the
   * color it resolves to lives in the resource table, not in this class.
   */
  public static final int Buootn_bright_color = 0x7f060001;

  public static final int Button_dark_color = 0x7f060002;

  public static final int Green = 0x7f060003;

  public static final int Orange = 0x7f060004;

  /**
   * "Verification_..." starts with an uppercase V, so it sorts into the first block at entry 0x05,
   * between Orange and Yellow. The lowercase verification_* fields further down are separate
   * entries from 0x1f3 on, and one name must not be swapped for the other.
   */
  public static final int Verification_GetCaptcha_bright_color = 0x7f060005;

  public static final int Verification_GetCaptcha_dark_color = 0x7f060006;

  public static final int Yellow = 0x7f060007;

  /**
   * The lowercase names begin at entry 0x08, directly after the eight uppercase ones at 0x00 to
   * 0x07. The _dark and _light fields of each pair are separate IDs one apart, here 0x08 and 0x09.
   * Nothing in this class links them, so the caller picks which one matches the active theme.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060009;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000a;

  public static final int abc_btn_colored_text_material = 0x7f06000b;

  public static final int abc_color_highlight_material = 0x7f06000c;

  public static final int abc_decor_view_status_guard = 0x7f06000d;

  public static final int abc_decor_view_status_guard_light = 0x7f06000e;

  public static final int abc_hint_foreground_material_dark = 0x7f06000f;

  public static final int abc_hint_foreground_material_light = 0x7f060010;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060011;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060012;

  public static final int abc_primary_text_material_dark = 0x7f060013;

  public static final int abc_primary_text_material_light = 0x7f060014;

  public static final int abc_search_url_text = 0x7f060015;

  public static final int abc_search_url_text_normal = 0x7f060016;

  public static final int abc_search_url_text_pressed = 0x7f060017;

  public static final int abc_search_url_text_selected = 0x7f060018;

  public static final int abc_secondary_text_material_dark = 0x7f060019;

  public static final int abc_secondary_text_material_light = 0x7f06001a;

  public static final int abc_tint_btn_checkable = 0x7f06001b;

  public static final int abc_tint_default = 0x7f06001c;

  public static final int abc_tint_edittext = 0x7f06001d;

  public static final int abc_tint_seek_thumb = 0x7f06001e;

  public static final int abc_tint_spinner = 0x7f06001f;

  public static final int abc_tint_switch_track = 0x7f060020;

  public static final int accent_material_dark = 0x7f060021;

  public static final int accent_material_light = 0x7f060022;

  /**
   * Entries jump from 0x22 to 0x25 here, so the entry index is not a count of the fields above it.
   * Never compute an ID by adding an offset to another field; always refer to the field by name.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060025;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060026;

  /**
   * Entries jump again, from 0x26 to 0x29. The five appdownloader_s* fields that follow show
   * string order rather than numeric order: s1 (0x2b), s13 (0x2c), s18 (0x2d), s4 (0x2e), s8
   * (0x2f). The suffix number therefore cannot be turned into an ID.
   */
  public static final int appdownloader_notification_material_background_color = 0x7f060029;

  public static final int appdownloader_notification_title_color = 0x7f06002a;

  public static final int appdownloader_s1 = 0x7f06002b;

  public static final int appdownloader_s13 = 0x7f06002c;

  public static final int appdownloader_s18 = 0x7f06002d;

  public static final int appdownloader_s4 = 0x7f06002e;

  public static final int appdownloader_s8 = 0x7f06002f;

  public static final int background_bright_color = 0x7f060030;

  public static final int background_color = 0x7f060031;

  public static final int background_dark_color = 0x7f060032;

  public static final int background_floating_material_dark = 0x7f060033;

  public static final int background_floating_material_light = 0x7f060034;

  public static final int background_material_dark = 0x7f060035;

  public static final int background_material_light = 0x7f060036;

  /**
   * Entries jump from 0x36 to 0x39. black is 0x39, then black10 through black90 fill 0x3a to 0x44.
   * "black" is a prefix of the others, and a shorter prefix sorts first.
   */
  public static final int black = 0x7f060039;

  public static final int black10 = 0x7f06003a;

  public static final int black20 = 0x7f06003b;

  public static final int black25 = 0x7f06003c;

  public static final int black30 = 0x7f06003d;

  public static final int black40 = 0x7f06003e;

  public static final int black50 = 0x7f06003f;

  public static final int black60 = 0x7f060040;

  public static final int black70 = 0x7f060041;

  public static final int black75 = 0x7f060042;

  public static final int black80 = 0x7f060043;

  public static final int black90 = 0x7f060044;

  /**
   * Entries jump from 0x44 to 0x54, 15 values later. blackash sorts after black90 because 'a' (97)
   * comes after every digit ('0' to '9' are 48 to 57).
   */
  public static final int blackash = 0x7f060054;

  /**
   * Lowercase blue is a different field and resource from Blue (0x7f060000), because Java
   * identifiers are case-sensitive. Its entry is 0x55 = 85, giving 2131099648 + 85 = 2131099733 in
   * decimal. Picking the wrong case compiles without error but resolves a different color.
   */
  public static final int blue = 0x7f060055;

  public static final int bottom_view_color = 0x7f06005e;

  public static final int bright_foreground_disabled_material_dark = 0x7f06005f;

  public static final int bright_foreground_disabled_material_light = 0x7f060060;

  public static final int bright_foreground_inverse_material_dark = 0x7f060061;

  public static final int bright_foreground_inverse_material_light = 0x7f060062;

  public static final int bright_foreground_material_dark = 0x7f060063;

  public static final int bright_foreground_material_light = 0x7f060064;

  public static final int button_material_dark = 0x7f060065;

  public static final int button_material_light = 0x7f060066;

  /**
   * Entries jump from 0x66 to 0x6f. The four cardview_* fields then sit contiguously at 0x6f to
   * 0x72.
   */
  public static final int cardview_dark_background = 0x7f06006f;

  public static final int cardview_light_background = 0x7f060070;

  public static final int cardview_shadow_end_color = 0x7f060071;

  public static final int cardview_shadow_start_color = 0x7f060072;

  public static final int checkbox_themeable_attribute_color = 0x7f060073;

  /**
   * Ordering example: colorAccent (0x74), colorPrimary (0x75) and colorPrimaryDark (0x76).
   * colorPrimary comes before colorPrimaryDark because it is a prefix of it. Then the index skips
   * to colourless at 0x79, because "color" sorts before "colou" ('r' is 114, 'u' is 117).
   */
  public static final int colorAccent = 0x7f060074;

  public static final int colorPrimary = 0x7f060075;

  public static final int colorPrimaryDark = 0x7f060076;

  public static final int colourless = 0x7f060079;

  public static final int dark = 0x7f06007a;

  /**
   * Entries jump from 0x7a to 0x84. All design_dark_default_color_* entries (0x86 to 0x92) come
   * before design_default_color_* (0x93 to 0x9f), because after "design_d" the letter 'a' sorts
   * before 'e'.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f060084;

  public static final int design_box_stroke_color = 0x7f060085;

  public static final int design_dark_default_color_background = 0x7f060086;

  public static final int design_dark_default_color_error = 0x7f060087;

  public static final int design_dark_default_color_on_background = 0x7f060088;

  public static final int design_dark_default_color_on_error = 0x7f060089;

  public static final int design_dark_default_color_on_primary = 0x7f06008a;

  public static final int design_dark_default_color_on_secondary = 0x7f06008b;

  public static final int design_dark_default_color_on_surface = 0x7f06008c;

  public static final int design_dark_default_color_primary = 0x7f06008d;

  public static final int design_dark_default_color_primary_dark = 0x7f06008e;

  public static final int design_dark_default_color_primary_variant = 0x7f06008f;

  public static final int design_dark_default_color_secondary = 0x7f060090;

  public static final int design_dark_default_color_secondary_variant = 0x7f060091;

  public static final int design_dark_default_color_surface = 0x7f060092;

  public static final int design_default_color_background = 0x7f060093;

  public static final int design_default_color_error = 0x7f060094;

  public static final int design_default_color_on_background = 0x7f060095;

  public static final int design_default_color_on_error = 0x7f060096;

  public static final int design_default_color_on_primary = 0x7f060097;

  public static final int design_default_color_on_secondary = 0x7f060098;

  public static final int design_default_color_on_surface = 0x7f060099;

  public static final int design_default_color_primary = 0x7f06009a;

  public static final int design_default_color_primary_dark = 0x7f06009b;

  public static final int design_default_color_primary_variant = 0x7f06009c;

  public static final int design_default_color_secondary = 0x7f06009d;

  public static final int design_default_color_secondary_variant = 0x7f06009e;

  public static final int design_default_color_surface = 0x7f06009f;

  public static final int design_error = 0x7f0600a0;

  public static final int design_fab_shadow_end_color = 0x7f0600a1;

  public static final int design_fab_shadow_mid_color = 0x7f0600a2;

  public static final int design_fab_shadow_start_color = 0x7f0600a3;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600a4;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600a5;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600a6;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600a7;

  public static final int design_icon_tint = 0x7f0600a8;

  public static final int design_snackbar_background_color = 0x7f0600a9;

  /**
   * Uppercase letters inside a name sort before lowercase ones too. So dialogxColorBlue (0xaa),
   * dialogxMaterialDarkDialogBkgColor (0xab), dialogxPopButtonBlueDark (0xac) and the two
   * dialogxWait* fields follow C < M < P < W.
   */
  public static final int dialogxColorBlue = 0x7f0600aa;

  public static final int dialogxMaterialDarkDialogBkgColor = 0x7f0600ab;

  public static final int dialogxPopButtonBlueDark = 0x7f0600ac;

  public static final int dialogxWaitBkgDark = 0x7f0600ad;

  public static final int dialogxWaitBkgLight = 0x7f0600ae;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600af;

  public static final int dim_foreground_disabled_material_light = 0x7f0600b0;

  public static final int dim_foreground_material_dark = 0x7f0600b1;

  public static final int dim_foreground_material_light = 0x7f0600b2;

  public static final int divide_line = 0x7f0600b3;

  public static final int empty = 0x7f0600b4;

  public static final int error_color_material_dark = 0x7f0600b5;

  public static final int error_color_material_light = 0x7f0600b6;

  public static final int foreground_material_dark = 0x7f0600b7;

  public static final int foreground_material_light = 0x7f0600b8;

  /**
   * gray is 0xbd and green is 0xc6, eight entries apart. Lowercase green is a separate resource
   * from uppercase Green at 0x03.
   */
  public static final int gray = 0x7f0600bd;

  public static final int green = 0x7f0600c6;

  public static final int half_main = 0x7f0600c9;

  public static final int header_background_color = 0x7f0600ca;

  public static final int header_bottom_view_color = 0x7f0600cb;

  public static final int header_text_color = 0x7f0600cc;

  public static final int header_title_color = 0x7f0600cd;

  public static final int highlighted_text_material_dark = 0x7f0600ce;

  public static final int highlighted_text_material_light = 0x7f0600cf;

  public static final int inputbox_text_color = 0x7f0600d0;

  public static final int inputbox_text_hint_color = 0x7f0600d1;

  public static final int isb_selector_tick_marks_color = 0x7f0600d2;

  public static final int isb_selector_tick_texts_color = 0x7f0600d3;

  public static final int ksw_md_back_color = 0x7f0600d4;

  public static final int ksw_md_ripple_checked = 0x7f0600d5;

  public static final int ksw_md_ripple_normal = 0x7f0600d6;

  public static final int ksw_md_solid_checked = 0x7f0600d7;

  public static final int ksw_md_solid_checked_disable = 0x7f0600d8;

  public static final int ksw_md_solid_disable = 0x7f0600d9;

  public static final int ksw_md_solid_normal = 0x7f0600da;

  public static final int ksw_md_solid_shadow = 0x7f0600db;

  public static final int list_text_color = 0x7f0600dc;

  public static final int list_text_right_color = 0x7f0600dd;

  public static final int main_color = 0x7f0600de;

  public static final int main_header_text_color = 0x7f0600df;

  public static final int material_blue_grey_800 = 0x7f0600e5;

  public static final int material_blue_grey_900 = 0x7f0600e6;

  public static final int material_blue_grey_950 = 0x7f0600e7;

  public static final int material_deep_teal_200 = 0x7f0600e8;

  public static final int material_deep_teal_500 = 0x7f0600e9;

  /**
   * The numeric suffixes sort as text: material_grey_100 (0xea) and 300 (0xeb) come before 50
   * (0xec), because '3' sorts before '5'. Then 600, 800, 850 and 900 follow. Code that maps a
   * shade number to an ID needs an explicit table rather than arithmetic.
   */
  public static final int material_grey_100 = 0x7f0600ea;

  public static final int material_grey_300 = 0x7f0600eb;

  public static final int material_grey_50 = 0x7f0600ec;

  public static final int material_grey_600 = 0x7f0600ed;

  public static final int material_grey_800 = 0x7f0600ee;

  public static final int material_grey_850 = 0x7f0600ef;

  public static final int material_grey_900 = 0x7f0600f0;

  public static final int material_on_background_disabled = 0x7f0600f1;

  public static final int material_on_background_emphasis_high_type = 0x7f0600f2;

  public static final int material_on_background_emphasis_medium = 0x7f0600f3;

  public static final int material_on_primary_disabled = 0x7f0600f4;

  public static final int material_on_primary_emphasis_high_type = 0x7f0600f5;

  public static final int material_on_primary_emphasis_medium = 0x7f0600f6;

  public static final int material_on_surface_disabled = 0x7f0600f7;

  public static final int material_on_surface_emphasis_high_type = 0x7f0600f8;

  public static final int material_on_surface_emphasis_medium = 0x7f0600f9;

  /**
   * Entries jump from 0xf9 to 0xfd. The mtrl_* fields from here run without gaps up to 0x130.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600fd;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0600fe;

  public static final int mtrl_bottom_nav_item_tint = 0x7f0600ff;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060100;

  public static final int mtrl_btn_bg_color_selector = 0x7f060101;

  public static final int mtrl_btn_ripple_color = 0x7f060102;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060103;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060104;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060105;

  public static final int mtrl_btn_text_color_disabled = 0x7f060106;

  public static final int mtrl_btn_text_color_selector = 0x7f060107;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060108;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060109;

  public static final int mtrl_calendar_selected_range = 0x7f06010a;

  public static final int mtrl_card_view_foreground = 0x7f06010b;

  public static final int mtrl_card_view_ripple = 0x7f06010c;

  public static final int mtrl_chip_background_color = 0x7f06010d;

  public static final int mtrl_chip_close_icon_tint = 0x7f06010e;

  public static final int mtrl_chip_ripple_color = 0x7f06010f;

  public static final int mtrl_chip_surface_color = 0x7f060110;

  public static final int mtrl_chip_text_color = 0x7f060111;

  public static final int mtrl_choice_chip_background_color = 0x7f060112;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060113;

  public static final int mtrl_choice_chip_text_color = 0x7f060114;

  public static final int mtrl_error = 0x7f060115;

  public static final int mtrl_extended_fab_bg_color_selector = 0x7f060116;

  public static final int mtrl_extended_fab_ripple_color = 0x7f060117;

  public static final int mtrl_extended_fab_text_color_selector = 0x7f060118;

  public static final int mtrl_fab_ripple_color = 0x7f060119;

  public static final int mtrl_filled_background_color = 0x7f06011a;

  public static final int mtrl_filled_icon_tint = 0x7f06011b;

  public static final int mtrl_filled_stroke_color = 0x7f06011c;

  public static final int mtrl_indicator_text_color = 0x7f06011d;

  public static final int mtrl_navigation_item_background_color = 0x7f06011e;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06011f;

  public static final int mtrl_navigation_item_text_color = 0x7f060120;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060121;

  public static final int mtrl_outlined_icon_tint = 0x7f060122;

  public static final int mtrl_outlined_stroke_color = 0x7f060123;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060124;

  public static final int mtrl_scrim_color = 0x7f060125;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060126;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060127;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060128;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060129;

  public static final int mtrl_tabs_ripple_color = 0x7f06012a;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06012b;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06012c;

  public static final int mtrl_textinput_disabled_color = 0x7f06012d;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06012e;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06012f;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060130;

  public static final int notification_action_color_filter = 0x7f060131;

  public static final int notification_icon_bg_color = 0x7f060132;

  public static final int notification_material_background_media_default_color = 0x7f060133;

  /**
   * Lowercase orange (0x134) is a separate field and resource from Orange (0x04).
   */
  public static final int orange = 0x7f060134;

  public static final int pickerview_bgColor_default = 0x7f060135;

  public static final int pickerview_bgColor_overlay = 0x7f060136;

  public static final int pickerview_bg_topbar = 0x7f060137;

  public static final int pickerview_timebtn_nor = 0x7f060138;

  public static final int pickerview_timebtn_pre = 0x7f060139;

  public static final int pickerview_topbar_title = 0x7f06013a;

  public static final int pickerview_wheelview_textcolor_center = 0x7f06013b;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f06013c;

  public static final int pickerview_wheelview_textcolor_out = 0x7f06013d;

  /**
   * The largest jump in this class: from 0x13d to 0x164, a difference of 0x27. That leaves 38
   * unused index values, so neighbouring fields can be far apart in number.
   */
  public static final int primary_dark_material_dark = 0x7f060164;

  public static final int primary_dark_material_light = 0x7f060165;

  public static final int primary_material_dark = 0x7f060166;

  public static final int primary_material_light = 0x7f060167;

  public static final int primary_text_default_material_dark = 0x7f060168;

  public static final int primary_text_default_material_light = 0x7f060169;

  public static final int primary_text_disabled_material_dark = 0x7f06016a;

  public static final int primary_text_disabled_material_light = 0x7f06016b;

  /**
   * Entries jump from 0x16b to 0x170.
   */
  public static final int ripple_material_dark = 0x7f060170;

  public static final int ripple_material_light = 0x7f060171;

  public static final int rv_item_view_background_color = 0x7f060172;

  public static final int search_text_color = 0x7f060173;

  public static final int search_text_hint_color = 0x7f060174;

  public static final int secondary_text_default_material_dark = 0x7f060175;

  public static final int secondary_text_default_material_light = 0x7f060176;

  public static final int secondary_text_disabled_material_dark = 0x7f060177;

  public static final int secondary_text_disabled_material_light = 0x7f060178;

  public static final int select_color = 0x7f060179;

  /**
   * The eighteen skin_color_* fields fill 0x17a to 0x18b and are ordered by the spelled-out word,
   * not by the number it names. eight is 0x17a, eighteen 0x17b, one 0x182 and two 0x18b. Selecting
   * one by an index from 1 to 18 therefore needs an explicit lookup, not base plus offset.
   */
  public static final int skin_color_eight = 0x7f06017a;

  public static final int skin_color_eighteen = 0x7f06017b;

  public static final int skin_color_eleven = 0x7f06017c;

  public static final int skin_color_fifteen = 0x7f06017d;

  public static final int skin_color_five = 0x7f06017e;

  public static final int skin_color_four = 0x7f06017f;

  public static final int skin_color_fourteen = 0x7f060180;

  public static final int skin_color_nine = 0x7f060181;

  public static final int skin_color_one = 0x7f060182;

  public static final int skin_color_seven = 0x7f060183;

  public static final int skin_color_seventeen = 0x7f060184;

  public static final int skin_color_six = 0x7f060185;

  public static final int skin_color_sixteen = 0x7f060186;

  public static final int skin_color_ten = 0x7f060187;

  public static final int skin_color_thirteen = 0x7f060188;

  public static final int skin_color_three = 0x7f060189;

  public static final int skin_color_twelve = 0x7f06018a;

  public static final int skin_color_two = 0x7f06018b;

  public static final int switch_thumb_disabled_material_dark = 0x7f06018c;

  public static final int switch_thumb_disabled_material_light = 0x7f06018d;

  public static final int switch_thumb_material_dark = 0x7f06018e;

  public static final int switch_thumb_material_light = 0x7f06018f;

  public static final int switch_thumb_normal_material_dark = 0x7f060190;

  public static final int switch_thumb_normal_material_light = 0x7f060191;

  public static final int test_mtrl_calendar_day = 0x7f060192;

  public static final int test_mtrl_calendar_day_selected = 0x7f060193;

  /**
   * Entries jump from 0x193 to 0x197.
   */
  public static final int thumb_on_color = 0x7f060197;

  public static final int title_text_color = 0x7f060198;

  public static final int title_text_right_color = 0x7f060199;

  public static final int tooltip_background_dark = 0x7f06019a;

  public static final int tooltip_background_light = 0x7f06019b;

  /**
   * Entries jump from 0x19b to 0x19d. The tt_* fields then run without gaps from 0x19d to 0x1d5,
   * which is 0x39 = 57 fields. Even so, code should still name each field rather than count
   * through the range.
   */
  public static final int tt_app_detail_bg = 0x7f06019d;

  public static final int tt_app_detail_line_bg = 0x7f06019e;

  public static final int tt_app_detail_privacy_text_bg = 0x7f06019f;

  public static final int tt_app_detail_stroke_bg = 0x7f0601a0;

  public static final int tt_cancle_bg = 0x7f0601a1;

  public static final int tt_common_download_bg = 0x7f0601a2;

  public static final int tt_common_download_btn_bg = 0x7f0601a3;

  public static final int tt_dislike_transparent = 0x7f0601a4;

  public static final int tt_divider = 0x7f0601a5;

  public static final int tt_download_app_name = 0x7f0601a6;

  public static final int tt_download_bar_background = 0x7f0601a7;

  public static final int tt_download_bar_background_new = 0x7f0601a8;

  public static final int tt_download_text_background = 0x7f0601a9;

  public static final int tt_draw_btn_back = 0x7f0601aa;

  public static final int tt_full_screen_skip_bg = 0x7f0601ab;

  public static final int tt_header_font = 0x7f0601ac;

  public static final int tt_heise3 = 0x7f0601ad;

  public static final int tt_listview = 0x7f0601ae;

  public static final int tt_listview_press = 0x7f0601af;

  public static final int tt_rating_comment = 0x7f0601b0;

  public static final int tt_rating_comment_vertical = 0x7f0601b1;

  public static final int tt_rating_star = 0x7f0601b2;

  public static final int tt_skip_red = 0x7f0601b3;

  public static final int tt_ssxinbaise4 = 0x7f0601b4;

  public static final int tt_ssxinbaise4_press = 0x7f0601b5;

  public static final int tt_ssxinheihui3 = 0x7f0601b6;

  public static final int tt_ssxinhongse1 = 0x7f0601b7;

  public static final int tt_ssxinmian1 = 0x7f0601b8;

  /**
   * Text order again: tt_ssxinmian1 (0x1b8), 11 (0x1b9) and 15 (0x1ba) come before 6, 7 and 8
   * (0x1bb to 0x1bd).
   */
  public static final int tt_ssxinmian11 = 0x7f0601b9;

  public static final int tt_ssxinmian15 = 0x7f0601ba;

  public static final int tt_ssxinmian6 = 0x7f0601bb;

  public static final int tt_ssxinmian7 = 0x7f0601bc;

  public static final int tt_ssxinmian8 = 0x7f0601bd;

  public static final int tt_ssxinxian11 = 0x7f0601be;

  public static final int tt_ssxinxian11_selected = 0x7f0601bf;

  public static final int tt_ssxinxian3 = 0x7f0601c0;

  public static final int tt_ssxinxian3_press = 0x7f0601c1;

  public static final int tt_ssxinzi12 = 0x7f0601c2;

  public static final int tt_ssxinzi15 = 0x7f0601c3;

  public static final int tt_ssxinzi4 = 0x7f0601c4;

  public static final int tt_ssxinzi9 = 0x7f0601c5;

  public static final int tt_text_font = 0x7f0601c6;

  public static final int tt_titlebar_background_dark = 0x7f0601c7;

  /**
   * The int is the resource ID 0x7f0601c8, whatever the name suggests. Passing it straight to a
   * method that takes an ARGB color would paint the ID's own bits instead of the resolved color.
   */
  public static final int tt_titlebar_background_ffffff = 0x7f0601c8;

  public static final int tt_titlebar_background_light = 0x7f0601c9;

  public static final int tt_trans_black = 0x7f0601ca;

  public static final int tt_trans_half_black = 0x7f0601cb;

  public static final int tt_transparent = 0x7f0601cc;

  public static final int tt_video_player_text = 0x7f0601cd;

  public static final int tt_video_player_text_withoutnight = 0x7f0601ce;

  public static final int tt_video_playerbg_color = 0x7f0601cf;

  public static final int tt_video_shadow_color = 0x7f0601d0;

  public static final int tt_video_shaoow_color_fullscreen = 0x7f0601d1;

  public static final int tt_video_time_color = 0x7f0601d2;

  public static final int tt_video_traffic_tip_background_color = 0x7f0601d3;

  public static final int tt_video_transparent = 0x7f0601d4;

  public static final int tt_white = 0x7f0601d5;

  public static final int ttdownloader_transparent = 0x7f0601d6;

  public static final int tv_main_color = 0x7f0601d7;

  /**
   * Entries jump from 0x1d7 to 0x1f3, 27 values later. The six lowercase verification_* fields are
   * separate entries from the uppercase Verification_GetCaptcha_* ones at 0x05 and 0x06.
   */
  public static final int verification_input_text_color = 0x7f0601f3;

  public static final int verification_input_texthint_color = 0x7f0601f4;

  public static final int verification_inputboxbottom_color = 0x7f0601f5;

  public static final int verification_inputboxcursor_color = 0x7f0601f6;

  public static final int verification_inputboxtextbackground_color = 0x7f0601f7;

  public static final int verification_text_color = 0x7f0601f8;

  /**
   * Entries jump from 0x1f8 to 0x1fa.
   */
  public static final int view_background_color = 0x7f0601fa;

  public static final int view_details = 0x7f0601fb;

  /**
   * white is 0x1fc. white10 to white90 take 0x1fd to 0x207 in the same prefix-then-suffix order
   * used for black.
   */
  public static final int white = 0x7f0601fc;

  public static final int white10 = 0x7f0601fd;

  public static final int white20 = 0x7f0601fe;

  public static final int white25 = 0x7f0601ff;

  public static final int white30 = 0x7f060200;

  public static final int white40 = 0x7f060201;

  public static final int white50 = 0x7f060202;

  public static final int white60 = 0x7f060203;

  public static final int white70 = 0x7f060204;

  public static final int white75 = 0x7f060205;

  public static final int white80 = 0x7f060206;

  public static final int white90 = 0x7f060207;

  /**
   * The last and highest ID in this class: entry 0x215 = 533, reached after a jump from 0x207.
   * That is 2131100181 in decimal. It is a separate resource from uppercase Yellow at 0x07.
   */
  public static final int yellow = 0x7f060215;
}
