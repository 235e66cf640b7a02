/*
 * Declares a table of named integer identifiers for drawable resources, one public static final
 * int per drawable, with no methods and no mutable state. Code elsewhere refers to a drawable by
 * one of these names and passes the number to Android's resource lookup, which resolves it to the
 * image, shape, selector or animation it denotes. Every value shares the upper half 0x7f08,
 * follows the fields' alphabetical order and rises strictly from top to bottom, so no two names
 * map to the same number.
 */
package com.cyralin.pay;

/**
 * The class is final and declares no constructor, so the compiler supplies a default public one;
 * an instance would carry no state, since every member is static. Each field is a compile-time
 * constant, so javac copies its value into any class that reads it. Changing a number here does
 * not reach those callers until they are recompiled too, and a stale caller would then resolve a
 * different drawable or none at all.
 */
public final class R$drawable {

    /**
     * Android resource identifiers pack a package byte, a type byte and a 16-bit entry index into
     * one int. With the 0x7f08 prefix shared by every field, only the low 16 bits vary between
     * names, 0x0007 for this first one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    /**
     * The _000 and _015 names sit on consecutive numbers, 0x7f08000c and 0x7f08000d, but nothing
     * in the class ties them together beyond that. Code that needs both should name both fields
     * rather than add one to the first.
     */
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

    public static final int abc_star_black_48dp = 0x7f080046;

    public static final int abc_star_half_black_48dp = 0x7f080047;

    public static final int abc_switch_thumb_material = 0x7f080048;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    public static final int abc_tab_indicator_material = 0x7f08004a;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    public static final int abc_text_cursor_material = 0x7f08004c;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_material = 0x7f080054;

    public static final int abc_vector_test = 0x7f080055;

    /**
     * The step from abc_vector_test at 0x7f080055 to this field at 0x7f08005b is 6, so the five
     * indices 0x56 through 0x5a carry no name in this class. Numbers are ordered but not
     * contiguous, and computing one identifier from another by offset can land on an index that
     * has no field here.
     */
    public static final int alarm_alert_dialog_bg = 0x7f08005b;

    public static final int alert_dialog_bg = 0x7f08005c;

    public static final int alipay_logo = 0x7f08005d;

    public static final int anim_loading_view = 0x7f08005e;

    /**
     * The two avd_ entries are adjacent at 0x67 and 0x68, yet they follow anim_loading_view at
     * 0x5e with a jump of 9, another case where neighbours in this list are not neighbours in
     * value.
     */
    public static final int avd_hide_password = 0x7f080067;

    public static final int avd_show_password = 0x7f080068;

    public static final int background_dialog = 0x7f080071;

    public static final int background_dialog_select = 0x7f080072;

    public static final int background_dialog_select_left = 0x7f080073;

    public static final int background_dialog_select_right = 0x7f080074;

    public static final int background_toast_error = 0x7f08007a;

    public static final int background_toast_normal = 0x7f08007b;

    /**
     * Names are used exactly as spelled, so bg_theme_borde, bg_theme_border_transparen and
     * bg_theme_borders are three separate identifiers, 0x7f08008c, 0x7f08008f and 0x7f080091. A
     * reference to a similar-looking name that is not declared here fails to compile rather than
     * falling back to one of these.
     */
    public static final int bg_theme_borde = 0x7f08008c;

    public static final int bg_theme_border_transparen = 0x7f08008f;

    public static final int bg_theme_borders = 0x7f080091;

    public static final int bga_sbl_shadow = 0x7f080093;

    public static final int brvah_sample_footer_loading = 0x7f080094;

    public static final int brvah_sample_footer_loading_progress = 0x7f080095;

    public static final int btn_checkbox_checked_mtrl = 0x7f080099;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009b;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;

    public static final int btn_radio_off_mtrl = 0x7f08009d;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;

    public static final int btn_radio_on_mtrl = 0x7f08009f;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;

    /**
     * The light and night variants, 0x7f0800a2 and 0x7f0800a3, are distinct resources. Choosing
     * between them by theme is left to the code that reads these fields, since the class holds no
     * logic for it.
     */
    public static final int button_dialogx_material_light = 0x7f0800a2;

    public static final int button_dialogx_material_night = 0x7f0800a3;

    public static final int captcha_border_bright = 0x7f0800a4;

    public static final int captcha_border_dark = 0x7f0800a5;

    public static final int customactivityoncrash_error_image = 0x7f0800a8;

    public static final int design_bottom_navigation_item_background = 0x7f0800aa;

    public static final int design_fab_background = 0x7f0800ab;

    public static final int design_ic_visibility = 0x7f0800ac;

    public static final int design_ic_visibility_off = 0x7f0800ad;

    public static final int design_password_eye = 0x7f0800ae;

    public static final int design_snackbar_background = 0x7f0800af;

    public static final int download_confirm_background_confirm = 0x7f0800b1;

    public static final int download_confirm_background_landscape = 0x7f0800b2;

    public static final int download_confirm_background_portrait = 0x7f0800b3;

    public static final int edittext_cursor = 0x7f0800b4;

    /**
     * The gdt_ic_ run fills 0x7f0800b5 through 0x7f0800cf without gaps, 27 names over 27
     * consecutive values. Even so, only the spelled-out field guarantees the right drawable,
     * because the run's layout is set by this table and not by any rule in the code.
     */
    public static final int gdt_ic_back = 0x7f0800b5;

    public static final int gdt_ic_browse = 0x7f0800b6;

    public static final int gdt_ic_download = 0x7f0800b7;

    public static final int gdt_ic_enter_fullscreen = 0x7f0800b8;

    public static final int gdt_ic_exit_fullscreen = 0x7f0800b9;

    public static final int gdt_ic_express_back_to_port = 0x7f0800ba;

    public static final int gdt_ic_express_close = 0x7f0800bb;

    public static final int gdt_ic_express_enter_fullscreen = 0x7f0800bc;

    public static final int gdt_ic_express_pause = 0x7f0800bd;

    public static final int gdt_ic_express_play = 0x7f0800be;

    public static final int gdt_ic_express_volume_off = 0x7f0800bf;

    public static final int gdt_ic_express_volume_on = 0x7f0800c0;

    public static final int gdt_ic_gesture_arrow_down = 0x7f0800c1;

    public static final int gdt_ic_gesture_arrow_right = 0x7f0800c2;

    public static final int gdt_ic_gesture_hand = 0x7f0800c3;

    public static final int gdt_ic_native_back = 0x7f0800c4;

    public static final int gdt_ic_native_download = 0x7f0800c5;

    public static final int gdt_ic_native_volume_off = 0x7f0800c6;

    public static final int gdt_ic_native_volume_on = 0x7f0800c7;

    public static final int gdt_ic_pause = 0x7f0800c8;

    public static final int gdt_ic_play = 0x7f0800c9;

    public static final int gdt_ic_progress_thumb_normal = 0x7f0800ca;

    public static final int gdt_ic_replay = 0x7f0800cb;

    public static final int gdt_ic_seekbar_background = 0x7f0800cc;

    public static final int gdt_ic_seekbar_progress = 0x7f0800cd;

    public static final int gdt_ic_volume_off = 0x7f0800ce;

    public static final int gdt_ic_volume_on = 0x7f0800cf;

    public static final int ic_arrow = 0x7f0800d1;

    public static final int ic_calendar_black_24dp = 0x7f0800d2;

    public static final int ic_clear_black_24dp = 0x7f0800d3;

    public static final int ic_download_confirm_close = 0x7f0800d5;

    public static final int ic_edit_black_24dp = 0x7f0800d6;

    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800d7;

    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800d8;

    /**
     * ic_launcher_background and ic_launcher_foreground are 0x7f0800d9 and 0x7f0800da. As with
     * every field here, the int carries no drawable data itself; it only selects a resource when a
     * lookup is made.
     */
    public static final int ic_launcher_background = 0x7f0800d9;

    public static final int ic_launcher_foreground = 0x7f0800da;

    public static final int ic_menu_arrow_down_black_24dp = 0x7f0800dc;

    public static final int ic_menu_arrow_up_black_24dp = 0x7f0800dd;

    public static final int ic_mtrl_checked_circle = 0x7f0800de;

    public static final int ic_mtrl_chip_checked_black = 0x7f0800df;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0800e0;

    public static final int ic_mtrl_chip_close_circle = 0x7f0800e1;

    public static final int icon_bg_black = 0x7f0800e4;

    public static final int icon_cb_circle_unselected = 0x7f0800e5;

    public static final int icon_test = 0x7f0800e6;

    public static final int isb_indicator_rounded_corners = 0x7f0800e7;

    public static final int isb_indicator_square_corners = 0x7f0800e8;

    public static final int ksw_md_thumb = 0x7f0800e9;

    /**
     * msp_icon jumps from ksw_md_thumb at 0x7f0800e9 to 0x7f0800fb, a difference of 0x12, that is
     * 18, which leaves 17 unnamed indices between them. Because every field is a distinct int
     * constant, a switch over a drawable identifier may use these names as case labels.
     */
    public static final int msp_icon = 0x7f0800fb;

    public static final int mtrl_dialog_background = 0x7f0800fc;

    public static final int mtrl_dropdown_arrow = 0x7f0800fd;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0800fe;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0800ff;

    public static final int mtrl_ic_cancel = 0x7f080100;

    public static final int mtrl_ic_error = 0x7f080101;

    public static final int mtrl_popupmenu_background = 0x7f080102;

    public static final int mtrl_popupmenu_background_dark = 0x7f080103;

    public static final int mtrl_tabs_default_indicator = 0x7f080104;

    public static final int navigation_empty_icon = 0x7f080105;

    public static final int notification_action_background = 0x7f080107;

    public static final int notification_bg = 0x7f080108;

    public static final int notification_bg_low = 0x7f080109;

    public static final int notification_bg_low_normal = 0x7f08010a;

    public static final int notification_bg_low_pressed = 0x7f08010b;

    public static final int notification_bg_normal = 0x7f08010c;

    public static final int notification_bg_normal_pressed = 0x7f08010d;

    public static final int notification_icon_background = 0x7f08010e;

    public static final int notification_template_icon_bg = 0x7f08010f;

    public static final int notification_template_icon_low_bg = 0x7f080110;

    public static final int notification_tile_bg = 0x7f080111;

    public static final int notify_panel_notification_icon_bg = 0x7f080112;

    public static final int permission_shape_wait_background = 0x7f080114;

    /**
     * Between permission_shape_wait_background at 0x7f080114 and this field at 0x7f080167 the
     * difference is 0x53, or 83, so 82 indices in that stretch have no name in this class.
     */
    public static final int rect_dialogx_material_bkg_light = 0x7f080167;

    public static final int rect_dialogx_material_bkg_night = 0x7f080168;

    public static final int rect_dialogx_material_bottom_bkg_light = 0x7f080169;

    public static final int rect_dialogx_material_bottom_bkg_night = 0x7f08016a;

    public static final int rect_dialogx_material_button_light_forword = 0x7f08016b;

    public static final int rect_dialogx_material_button_night_forword = 0x7f08016c;

    public static final int rect_dialogx_material_dialogtap = 0x7f08016d;

    public static final int rect_dialogx_material_dialogtap_night = 0x7f08016e;

    public static final int rect_dialogx_material_menu_split_divider = 0x7f08016f;

    public static final int rect_dialogx_material_menu_split_divider_night = 0x7f080170;

    public static final int rect_dialogx_material_poptip_bkg = 0x7f080171;

    public static final int rect_dialogx_material_poptip_bkg_night = 0x7f080172;

    public static final int ripple_bg = 0x7f080173;

    public static final int ripple_bg_blackash = 0x7f080174;

    public static final int select_city_bg = 0x7f080178;

    public static final int selector_cb_circle = 0x7f08017b;

    public static final int selector_cb_login = 0x7f08017d;

    public static final int selector_pickerview_btn = 0x7f080180;

    public static final int shape_bg_notification = 0x7f080188;

    public static final int shape_bg_pop_reminder = 0x7f08018b;

    /**
     * If two fields ever held the same value, a switch using both as case labels would stop
     * compiling with a duplicate-label error. The strictly rising order, here 0x7f08018b for
     * shape_bg_pop_reminder and then 0x7f0801c2, keeps every label distinct.
     */
    public static final int shape_white_1dp = 0x7f0801c2;

    public static final int test_custom_background = 0x7f0801c8;

    public static final int tooltip_frame_dark = 0x7f0801ca;

    public static final int tooltip_frame_light = 0x7f0801cb;

    /**
     * This field at 0x7f080267 follows tooltip_frame_light at 0x7f0801cb, a difference of 0x9c, or
     * 156, leaving 155 unnamed indices. The gap shows again that the alphabetical order of names,
     * not adjacency of values, is what this table keeps.
     */
    public static final int userdata_addresssearch_backgroud = 0x7f080267;

    public static final int userdata_layout_backgroud_dusk = 0x7f08026c;

    public static final int userdata_switch_thumb = 0x7f08026f;

    public static final int userdata_switch_track = 0x7f080270;

    public static final int utils_toast_bg = 0x7f080271;

    public static final int wheel_gradient = 0x7f080273;

    /**
     * white_radius holds the largest value, 0x7f080274, and abc_ab_share_pack_mtrl_alpha the
     * smallest, 0x7f080007. Every field lies in that span of 622 indices, while the class names
     * only 223 of them, so a number falling inside the range does not prove that a field exists
     * for it.
     */
    public static final int white_radius = 0x7f080274;
}
