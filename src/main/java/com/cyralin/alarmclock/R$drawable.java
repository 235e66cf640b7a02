package com.cyralin.alarmclock;

/**
 * Each field holds one drawable resource ID, all in the same ID format. For 0x7f080007, the top
 * byte 0x7f is the package, the next byte 0x08 is the type, and the low 16 bits, 0x0007, are the
 * entry. Every value here shares the 0x7f08 prefix, so only the low half tells two drawables
 * apart. The values rise in the same order as the field names, from abc_ab_share_pack_mtrl_alpha
 * at 0x7f080007 to white_radius at 0x7f080274. The sequence skips numbers, for example 0x7f080056
 * and 0x7f08005d, so an ID cannot be worked out from its neighbours. Fields with a literal
 * initializer are compile-time constants, and javac copies their values into every class that
 * reads them. A changed value only reaches those readers when they are recompiled.
 */
public final class R$drawable {
    /**
     * This field and the next two are blank finals, assigned only in the static block at the end
     * of the class. Unlike the literal-initialized fields, they are not constant expressions. They
     * cannot be used as switch case labels or annotation values. Readers load them at run time
     * instead of having the number copied in. Reading any of the three triggers initialization of
     * R$drawable, which reading the other fields does not. This field ends up as 0x7f08007d, the
     * lowest of the three.
     */
    public static final int basis_points_blue_bg;
    /**
     * Ends up as 0x7f08007e. This sits between background_toast_normal at 0x7f08007b and
     * bg_alarm_window at 0x7f080080, which fits the name order used for the rest of the table.
     */
    public static final int basis_points_red_bg;
    /**
     * Ends up as 0x7f08007f, the last of the three and one below bg_alarm_window at 0x7f080080.
     * Like the other two, it has no value until the static block runs.
     */
    public static final int basis_points_yellow_bg;

    // aapt resource value: 0x7f080007
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    // aapt resource value: 0x7f080008
    public static final int abc_action_bar_item_background_material = 0x7f080008;

    // aapt resource value: 0x7f080009
    public static final int abc_btn_borderless_material = 0x7f080009;

    // aapt resource value: 0x7f08000a
    public static final int abc_btn_check_material = 0x7f08000a;

    // aapt resource value: 0x7f08000b
    public static final int abc_btn_check_material_anim = 0x7f08000b;

    // aapt resource value: 0x7f08000c
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    // aapt resource value: 0x7f08000d
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    // aapt resource value: 0x7f08000e
    public static final int abc_btn_colored_material = 0x7f08000e;

    // aapt resource value: 0x7f08000f
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    // aapt resource value: 0x7f080010
    public static final int abc_btn_radio_material = 0x7f080010;

    // aapt resource value: 0x7f080011
    public static final int abc_btn_radio_material_anim = 0x7f080011;

    // aapt resource value: 0x7f080012
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    // aapt resource value: 0x7f080013
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    // aapt resource value: 0x7f080014
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    // aapt resource value: 0x7f080015
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    // aapt resource value: 0x7f080016
    public static final int abc_cab_background_internal_bg = 0x7f080016;

    // aapt resource value: 0x7f080017
    public static final int abc_cab_background_top_material = 0x7f080017;

    // aapt resource value: 0x7f080018
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    // aapt resource value: 0x7f080019
    public static final int abc_control_background_material = 0x7f080019;

    // aapt resource value: 0x7f08001a
    public static final int abc_dialog_material_background = 0x7f08001a;

    // aapt resource value: 0x7f08001b
    public static final int abc_edit_text_material = 0x7f08001b;

    // aapt resource value: 0x7f08001c
    public static final int abc_ic_ab_back_material = 0x7f08001c;

    // aapt resource value: 0x7f08001d
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    // aapt resource value: 0x7f08001e
    public static final int abc_ic_clear_material = 0x7f08001e;

    // aapt resource value: 0x7f08001f
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    // aapt resource value: 0x7f080020
    public static final int abc_ic_go_search_api_material = 0x7f080020;

    // aapt resource value: 0x7f080021
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    // aapt resource value: 0x7f080022
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    // aapt resource value: 0x7f080023
    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    // aapt resource value: 0x7f080024
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    // aapt resource value: 0x7f080025
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    // aapt resource value: 0x7f080026
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    // aapt resource value: 0x7f080027
    public static final int abc_ic_search_api_material = 0x7f080027;

    // aapt resource value: 0x7f080028
    public static final int abc_ic_voice_search_api_material = 0x7f080028;

    // aapt resource value: 0x7f080029
    public static final int abc_item_background_holo_dark = 0x7f080029;

    // aapt resource value: 0x7f08002a
    public static final int abc_item_background_holo_light = 0x7f08002a;

    // aapt resource value: 0x7f08002b
    public static final int abc_list_divider_material = 0x7f08002b;

    // aapt resource value: 0x7f08002c
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

    // aapt resource value: 0x7f08002d
    public static final int abc_list_focused_holo = 0x7f08002d;

    // aapt resource value: 0x7f08002e
    public static final int abc_list_longpressed_holo = 0x7f08002e;

    // aapt resource value: 0x7f08002f
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;

    // aapt resource value: 0x7f080030
    public static final int abc_list_pressed_holo_light = 0x7f080030;

    // aapt resource value: 0x7f080031
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

    // aapt resource value: 0x7f080032
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

    // aapt resource value: 0x7f080033
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

    // aapt resource value: 0x7f080034
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

    // aapt resource value: 0x7f080035
    public static final int abc_list_selector_holo_dark = 0x7f080035;

    // aapt resource value: 0x7f080036
    public static final int abc_list_selector_holo_light = 0x7f080036;

    // aapt resource value: 0x7f080037
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

    // aapt resource value: 0x7f080038
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;

    // aapt resource value: 0x7f080039
    public static final int abc_ratingbar_indicator_material = 0x7f080039;

    // aapt resource value: 0x7f08003a
    public static final int abc_ratingbar_material = 0x7f08003a;

    // aapt resource value: 0x7f08003b
    public static final int abc_ratingbar_small_material = 0x7f08003b;

    // aapt resource value: 0x7f08003c
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

    // aapt resource value: 0x7f08003d
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

    // aapt resource value: 0x7f08003e
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

    // aapt resource value: 0x7f08003f
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

    // aapt resource value: 0x7f080040
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

    // aapt resource value: 0x7f080041
    public static final int abc_seekbar_thumb_material = 0x7f080041;

    // aapt resource value: 0x7f080042
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;

    // aapt resource value: 0x7f080043
    public static final int abc_seekbar_track_material = 0x7f080043;

    // aapt resource value: 0x7f080044
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

    // aapt resource value: 0x7f080045
    public static final int abc_spinner_textfield_background_material = 0x7f080045;

    // aapt resource value: 0x7f080046
    public static final int abc_star_black_48dp = 0x7f080046;

    // aapt resource value: 0x7f080047
    public static final int abc_star_half_black_48dp = 0x7f080047;

    // aapt resource value: 0x7f080048
    public static final int abc_switch_thumb_material = 0x7f080048;

    // aapt resource value: 0x7f080049
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

    // aapt resource value: 0x7f08004a
    public static final int abc_tab_indicator_material = 0x7f08004a;

    // aapt resource value: 0x7f08004b
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

    // aapt resource value: 0x7f08004c
    public static final int abc_text_cursor_material = 0x7f08004c;

    // aapt resource value: 0x7f08004d
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

    // aapt resource value: 0x7f08004e
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

    // aapt resource value: 0x7f08004f
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

    // aapt resource value: 0x7f080050
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

    // aapt resource value: 0x7f080051
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

    // aapt resource value: 0x7f080052
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

    // aapt resource value: 0x7f080053
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

    // aapt resource value: 0x7f080054
    public static final int abc_textfield_search_material = 0x7f080054;

    // aapt resource value: 0x7f080055
    public static final int abc_vector_test = 0x7f080055;

    // aapt resource value: 0x7f080057
    public static final int ad_news_checkin_gg_bg = 0x7f080057;

    // aapt resource value: 0x7f080058
    public static final int ad_news_sign_bg = 0x7f080058;

    // aapt resource value: 0x7f080059
    public static final int ad_reward_bottom_click_bg = 0x7f080059;

    // aapt resource value: 0x7f08005a
    public static final int ad_reward_bottom_gg_bg = 0x7f08005a;

    // aapt resource value: 0x7f08005b
    public static final int alarm_alert_dialog_bg = 0x7f08005b;

    // aapt resource value: 0x7f08005c
    public static final int alert_dialog_bg = 0x7f08005c;

    // aapt resource value: 0x7f08005e
    public static final int anim_loading_view = 0x7f08005e;

    // aapt resource value: 0x7f08005f
    public static final int anim_sliding_tip = 0x7f08005f;

    // aapt resource value: 0x7f080060
    public static final int appdownloader_action_bg = 0x7f080060;

    // aapt resource value: 0x7f080061
    public static final int appdownloader_action_new_bg = 0x7f080061;

    // aapt resource value: 0x7f080062
    public static final int appdownloader_ad_detail_download_progress = 0x7f080062;

    // aapt resource value: 0x7f080063
    public static final int appdownloader_detail_download_success_bg = 0x7f080063;

    // aapt resource value: 0x7f080064
    public static final int appdownloader_download_progress_bar_horizontal = 0x7f080064;

    // aapt resource value: 0x7f080065
    public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f080065;

    // aapt resource value: 0x7f080066
    public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f080066;

    // aapt resource value: 0x7f080067
    public static final int avd_hide_password = 0x7f080067;

    // aapt resource value: 0x7f080068
    public static final int avd_show_password = 0x7f080068;

    // aapt resource value: 0x7f080071
    public static final int background_dialog = 0x7f080071;

    // aapt resource value: 0x7f080072
    public static final int background_dialog_select = 0x7f080072;

    // aapt resource value: 0x7f080073
    public static final int background_dialog_select_left = 0x7f080073;

    // aapt resource value: 0x7f080074
    public static final int background_dialog_select_right = 0x7f080074;

    // aapt resource value: 0x7f08007a
    public static final int background_toast_error = 0x7f08007a;

    // aapt resource value: 0x7f08007b
    public static final int background_toast_normal = 0x7f08007b;

    // aapt resource value: 0x7f080080
    public static final int bg_alarm_window = 0x7f080080;

    // aapt resource value: 0x7f08008c
    public static final int bg_theme_borde = 0x7f08008c;

    // aapt resource value: 0x7f08008f
    public static final int bg_theme_border_transparen = 0x7f08008f;

    // aapt resource value: 0x7f080091
    public static final int bg_theme_borders = 0x7f080091;

    // aapt resource value: 0x7f080093
    public static final int bga_sbl_shadow = 0x7f080093;

    // aapt resource value: 0x7f080094
    public static final int brvah_sample_footer_loading = 0x7f080094;

    // aapt resource value: 0x7f080095
    public static final int brvah_sample_footer_loading_progress = 0x7f080095;

    // aapt resource value: 0x7f080096
    public static final int btn_bg_blue = 0x7f080096;

    // aapt resource value: 0x7f080097
    public static final int btn_bg_creative = 0x7f080097;

    // aapt resource value: 0x7f080098
    public static final int btn_bg_red = 0x7f080098;

    // aapt resource value: 0x7f080099
    public static final int btn_checkbox_checked_mtrl = 0x7f080099;

    // aapt resource value: 0x7f08009a
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009a;

    // aapt resource value: 0x7f08009b
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009b;

    // aapt resource value: 0x7f08009c
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009c;

    // aapt resource value: 0x7f08009d
    public static final int btn_radio_off_mtrl = 0x7f08009d;

    // aapt resource value: 0x7f08009e
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009e;

    // aapt resource value: 0x7f08009f
    public static final int btn_radio_on_mtrl = 0x7f08009f;

    // aapt resource value: 0x7f0800a0
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a0;

    // aapt resource value: 0x7f0800a2
    public static final int button_dialogx_material_light = 0x7f0800a2;

    // aapt resource value: 0x7f0800a3
    public static final int button_dialogx_material_night = 0x7f0800a3;

    // aapt resource value: 0x7f0800a4
    public static final int captcha_border_bright = 0x7f0800a4;

    // aapt resource value: 0x7f0800a5
    public static final int captcha_border_dark = 0x7f0800a5;

    // aapt resource value: 0x7f0800a8
    public static final int customactivityoncrash_error_image = 0x7f0800a8;

    // aapt resource value: 0x7f0800aa
    public static final int design_bottom_navigation_item_background = 0x7f0800aa;

    // aapt resource value: 0x7f0800ab
    public static final int design_fab_background = 0x7f0800ab;

    // aapt resource value: 0x7f0800ac
    public static final int design_ic_visibility = 0x7f0800ac;

    // aapt resource value: 0x7f0800ad
    public static final int design_ic_visibility_off = 0x7f0800ad;

    // aapt resource value: 0x7f0800ae
    public static final int design_password_eye = 0x7f0800ae;

    // aapt resource value: 0x7f0800af
    public static final int design_snackbar_background = 0x7f0800af;

    // aapt resource value: 0x7f0800b1
    public static final int download_confirm_background_confirm = 0x7f0800b1;

    // aapt resource value: 0x7f0800b2
    public static final int download_confirm_background_landscape = 0x7f0800b2;

    // aapt resource value: 0x7f0800b3
    public static final int download_confirm_background_portrait = 0x7f0800b3;

    // aapt resource value: 0x7f0800b4
    public static final int edittext_cursor = 0x7f0800b4;

    // aapt resource value: 0x7f0800b5
    public static final int gdt_ic_back = 0x7f0800b5;

    // aapt resource value: 0x7f0800b6
    public static final int gdt_ic_browse = 0x7f0800b6;

    // aapt resource value: 0x7f0800b7
    public static final int gdt_ic_download = 0x7f0800b7;

    // aapt resource value: 0x7f0800b8
    public static final int gdt_ic_enter_fullscreen = 0x7f0800b8;

    // aapt resource value: 0x7f0800b9
    public static final int gdt_ic_exit_fullscreen = 0x7f0800b9;

    // aapt resource value: 0x7f0800ba
    public static final int gdt_ic_express_back_to_port = 0x7f0800ba;

    // aapt resource value: 0x7f0800bb
    public static final int gdt_ic_express_close = 0x7f0800bb;

    // aapt resource value: 0x7f0800bc
    public static final int gdt_ic_express_enter_fullscreen = 0x7f0800bc;

    // aapt resource value: 0x7f0800bd
    public static final int gdt_ic_express_pause = 0x7f0800bd;

    // aapt resource value: 0x7f0800be
    public static final int gdt_ic_express_play = 0x7f0800be;

    // aapt resource value: 0x7f0800bf
    public static final int gdt_ic_express_volume_off = 0x7f0800bf;

    // aapt resource value: 0x7f0800c0
    public static final int gdt_ic_express_volume_on = 0x7f0800c0;

    // aapt resource value: 0x7f0800c1
    public static final int gdt_ic_gesture_arrow_down = 0x7f0800c1;

    // aapt resource value: 0x7f0800c2
    public static final int gdt_ic_gesture_arrow_right = 0x7f0800c2;

    // aapt resource value: 0x7f0800c3
    public static final int gdt_ic_gesture_hand = 0x7f0800c3;

    // aapt resource value: 0x7f0800c4
    public static final int gdt_ic_native_back = 0x7f0800c4;

    // aapt resource value: 0x7f0800c5
    public static final int gdt_ic_native_download = 0x7f0800c5;

    // aapt resource value: 0x7f0800c6
    public static final int gdt_ic_native_volume_off = 0x7f0800c6;

    // aapt resource value: 0x7f0800c7
    public static final int gdt_ic_native_volume_on = 0x7f0800c7;

    // aapt resource value: 0x7f0800c8
    public static final int gdt_ic_pause = 0x7f0800c8;

    // aapt resource value: 0x7f0800c9
    public static final int gdt_ic_play = 0x7f0800c9;

    // aapt resource value: 0x7f0800ca
    public static final int gdt_ic_progress_thumb_normal = 0x7f0800ca;

    // aapt resource value: 0x7f0800cb
    public static final int gdt_ic_replay = 0x7f0800cb;

    // aapt resource value: 0x7f0800cc
    public static final int gdt_ic_seekbar_background = 0x7f0800cc;

    // aapt resource value: 0x7f0800cd
    public static final int gdt_ic_seekbar_progress = 0x7f0800cd;

    // aapt resource value: 0x7f0800ce
    public static final int gdt_ic_volume_off = 0x7f0800ce;

    // aapt resource value: 0x7f0800cf
    public static final int gdt_ic_volume_on = 0x7f0800cf;

    // aapt resource value: 0x7f0800d0
    public static final int hot_work_item_bg = 0x7f0800d0;

    // aapt resource value: 0x7f0800d1
    public static final int ic_arrow = 0x7f0800d1;

    // aapt resource value: 0x7f0800d2
    public static final int ic_calendar_black_24dp = 0x7f0800d2;

    // aapt resource value: 0x7f0800d3
    public static final int ic_clear_black_24dp = 0x7f0800d3;

    // aapt resource value: 0x7f0800d5
    public static final int ic_download_confirm_close = 0x7f0800d5;

    // aapt resource value: 0x7f0800d6
    public static final int ic_edit_black_24dp = 0x7f0800d6;

    // aapt resource value: 0x7f0800d7
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800d7;

    // aapt resource value: 0x7f0800d8
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800d8;

    // aapt resource value: 0x7f0800d9
    public static final int ic_launcher_background = 0x7f0800d9;

    // aapt resource value: 0x7f0800da
    public static final int ic_launcher_foreground = 0x7f0800da;

    // aapt resource value: 0x7f0800dc
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0800dc;

    // aapt resource value: 0x7f0800dd
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0800dd;

    // aapt resource value: 0x7f0800de
    public static final int ic_mtrl_checked_circle = 0x7f0800de;

    // aapt resource value: 0x7f0800df
    public static final int ic_mtrl_chip_checked_black = 0x7f0800df;

    // aapt resource value: 0x7f0800e0
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800e0;

    // aapt resource value: 0x7f0800e1
    public static final int ic_mtrl_chip_close_circle = 0x7f0800e1;

    // aapt resource value: 0x7f0800e4
    public static final int icon_bg_black = 0x7f0800e4;

    // aapt resource value: 0x7f0800e5
    public static final int icon_cb_circle_unselected = 0x7f0800e5;

    // aapt resource value: 0x7f0800e6
    public static final int icon_test = 0x7f0800e6;

    // aapt resource value: 0x7f0800e7
    public static final int isb_indicator_rounded_corners = 0x7f0800e7;

    // aapt resource value: 0x7f0800e8
    public static final int isb_indicator_square_corners = 0x7f0800e8;

    // aapt resource value: 0x7f0800e9
    public static final int ksw_md_thumb = 0x7f0800e9;

    // aapt resource value: 0x7f0800ea
    public static final int light_blue_round_bg = 0x7f0800ea;

    // aapt resource value: 0x7f0800fa
    public static final int more_weather_bg = 0x7f0800fa;

    // aapt resource value: 0x7f0800fc
    public static final int mtrl_dialog_background = 0x7f0800fc;

    // aapt resource value: 0x7f0800fd
    public static final int mtrl_dropdown_arrow = 0x7f0800fd;

    // aapt resource value: 0x7f0800fe
    public static final int mtrl_ic_arrow_drop_down = 0x7f0800fe;

    // aapt resource value: 0x7f0800ff
    public static final int mtrl_ic_arrow_drop_up = 0x7f0800ff;

    // aapt resource value: 0x7f080100
    public static final int mtrl_ic_cancel = 0x7f080100;

    // aapt resource value: 0x7f080101
    public static final int mtrl_ic_error = 0x7f080101;

    // aapt resource value: 0x7f080102
    public static final int mtrl_popupmenu_background = 0x7f080102;

    // aapt resource value: 0x7f080103
    public static final int mtrl_popupmenu_background_dark = 0x7f080103;

    // aapt resource value: 0x7f080104
    public static final int mtrl_tabs_default_indicator = 0x7f080104;

    // aapt resource value: 0x7f080105
    public static final int navigation_empty_icon = 0x7f080105;

    // aapt resource value: 0x7f080106
    public static final int news_hot_bg = 0x7f080106;

    // aapt resource value: 0x7f080107
    public static final int notification_action_background = 0x7f080107;

    // aapt resource value: 0x7f080108
    public static final int notification_bg = 0x7f080108;

    // aapt resource value: 0x7f080109
    public static final int notification_bg_low = 0x7f080109;

    // aapt resource value: 0x7f08010a
    public static final int notification_bg_low_normal = 0x7f08010a;

    // aapt resource value: 0x7f08010b
    public static final int notification_bg_low_pressed = 0x7f08010b;

    // aapt resource value: 0x7f08010c
    public static final int notification_bg_normal = 0x7f08010c;

    // aapt resource value: 0x7f08010d
    public static final int notification_bg_normal_pressed = 0x7f08010d;

    // aapt resource value: 0x7f08010e
    public static final int notification_icon_background = 0x7f08010e;

    // aapt resource value: 0x7f08010f
    public static final int notification_template_icon_bg = 0x7f08010f;

    // aapt resource value: 0x7f080110
    public static final int notification_template_icon_low_bg = 0x7f080110;

    // aapt resource value: 0x7f080111
    public static final int notification_tile_bg = 0x7f080111;

    // aapt resource value: 0x7f080112
    public static final int notify_panel_notification_icon_bg = 0x7f080112;

    // aapt resource value: 0x7f080113
    public static final int number_ed_bg = 0x7f080113;

    // aapt resource value: 0x7f080114
    public static final int permission_shape_wait_background = 0x7f080114;

    // aapt resource value: 0x7f080161
    public static final int preview_closed_bg = 0x7f080161;

    // aapt resource value: 0x7f080163
    public static final int progressbar_circle_1 = 0x7f080163;

    // aapt resource value: 0x7f080167
    public static final int rect_dialogx_material_bkg_light = 0x7f080167;

    // aapt resource value: 0x7f080168
    public static final int rect_dialogx_material_bkg_night = 0x7f080168;

    // aapt resource value: 0x7f080169
    public static final int rect_dialogx_material_bottom_bkg_light = 0x7f080169;

    // aapt resource value: 0x7f08016a
    public static final int rect_dialogx_material_bottom_bkg_night = 0x7f08016a;

    // aapt resource value: 0x7f08016b
    public static final int rect_dialogx_material_button_light_forword = 0x7f08016b;

    // aapt resource value: 0x7f08016c
    public static final int rect_dialogx_material_button_night_forword = 0x7f08016c;

    // aapt resource value: 0x7f08016d
    public static final int rect_dialogx_material_dialogtap = 0x7f08016d;

    // aapt resource value: 0x7f08016e
    public static final int rect_dialogx_material_dialogtap_night = 0x7f08016e;

    // aapt resource value: 0x7f08016f
    public static final int rect_dialogx_material_menu_split_divider = 0x7f08016f;

    // aapt resource value: 0x7f080170
    public static final int rect_dialogx_material_menu_split_divider_night = 0x7f080170;

    // aapt resource value: 0x7f080171
    public static final int rect_dialogx_material_poptip_bkg = 0x7f080171;

    // aapt resource value: 0x7f080172
    public static final int rect_dialogx_material_poptip_bkg_night = 0x7f080172;

    // aapt resource value: 0x7f080173
    public static final int ripple_bg = 0x7f080173;

    // aapt resource value: 0x7f080174
    public static final int ripple_bg_blackash = 0x7f080174;

    // aapt resource value: 0x7f080176
    public static final int schedule_content_bg = 0x7f080176;

    // aapt resource value: 0x7f080177
    public static final int schedule_header_bg = 0x7f080177;

    // aapt resource value: 0x7f080178
    public static final int select_city_bg = 0x7f080178;

    // aapt resource value: 0x7f08017b
    public static final int selector_cb_circle = 0x7f08017b;

    // aapt resource value: 0x7f08017d
    public static final int selector_cb_login = 0x7f08017d;

    // aapt resource value: 0x7f080180
    public static final int selector_pickerview_btn = 0x7f080180;

    // aapt resource value: 0x7f080181
    public static final int shake_bg = 0x7f080181;

    // aapt resource value: 0x7f080188
    public static final int shape_bg_notification = 0x7f080188;

    // aapt resource value: 0x7f08018b
    public static final int shape_bg_pop_reminder = 0x7f08018b;

    // aapt resource value: 0x7f08019b
    public static final int shape_but_green = 0x7f08019b;

    // aapt resource value: 0x7f0801ac
    public static final int shape_circle_toast = 0x7f0801ac;

    // aapt resource value: 0x7f0801b1
    public static final int shape_gray = 0x7f0801b1;

    // aapt resource value: 0x7f0801b3
    public static final int shape_gray_round_10 = 0x7f0801b3;

    // aapt resource value: 0x7f0801b4
    public static final int shape_gray_stroke_1 = 0x7f0801b4;

    // aapt resource value: 0x7f0801c2
    public static final int shape_white_1dp = 0x7f0801c2;

    // aapt resource value: 0x7f0801c4
    public static final int shape_white_round_6 = 0x7f0801c4;

    // aapt resource value: 0x7f0801c8
    public static final int test_custom_background = 0x7f0801c8;

    // aapt resource value: 0x7f0801ca
    public static final int tooltip_frame_dark = 0x7f0801ca;

    // aapt resource value: 0x7f0801cb
    public static final int tooltip_frame_light = 0x7f0801cb;

    // aapt resource value: 0x7f0801cc
    public static final int tt_ad_backup_bk = 0x7f0801cc;

    // aapt resource value: 0x7f0801cd
    public static final int tt_ad_backup_bk2 = 0x7f0801cd;

    // aapt resource value: 0x7f0801ce
    public static final int tt_ad_cover_btn_begin_bg = 0x7f0801ce;

    // aapt resource value: 0x7f0801cf
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0801cf;

    // aapt resource value: 0x7f0801d0
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f0801d0;

    // aapt resource value: 0x7f0801d1
    public static final int tt_ad_logo = 0x7f0801d1;

    // aapt resource value: 0x7f0801d2
    public static final int tt_ad_logo_background = 0x7f0801d2;

    // aapt resource value: 0x7f0801d3
    public static final int tt_ad_logo_reward_full = 0x7f0801d3;

    // aapt resource value: 0x7f0801d4
    public static final int tt_ad_logo_small = 0x7f0801d4;

    // aapt resource value: 0x7f0801d5
    public static final int tt_ad_skip_btn_bg = 0x7f0801d5;

    // aapt resource value: 0x7f0801d6
    public static final int tt_app_detail_back_btn = 0x7f0801d6;

    // aapt resource value: 0x7f0801d7
    public static final int tt_app_detail_bg = 0x7f0801d7;

    // aapt resource value: 0x7f0801d8
    public static final int tt_app_detail_black = 0x7f0801d8;

    // aapt resource value: 0x7f0801d9
    public static final int tt_app_detail_info = 0x7f0801d9;

    // aapt resource value: 0x7f0801da
    public static final int tt_back_video = 0x7f0801da;

    // aapt resource value: 0x7f0801db
    public static final int tt_backup_btn_1 = 0x7f0801db;

    // aapt resource value: 0x7f0801dc
    public static final int tt_backup_btn_2 = 0x7f0801dc;

    // aapt resource value: 0x7f0801dd
    public static final int tt_browser_download_selector = 0x7f0801dd;

    // aapt resource value: 0x7f0801de
    public static final int tt_browser_progress_style = 0x7f0801de;

    // aapt resource value: 0x7f0801df
    public static final int tt_circle_solid_mian = 0x7f0801df;

    // aapt resource value: 0x7f0801e0
    public static final int tt_close_move_detail = 0x7f0801e0;

    // aapt resource value: 0x7f0801e1
    public static final int tt_close_move_details_normal = 0x7f0801e1;

    // aapt resource value: 0x7f0801e2
    public static final int tt_close_move_details_pressed = 0x7f0801e2;

    // aapt resource value: 0x7f0801e3
    public static final int tt_comment_tv = 0x7f0801e3;

    // aapt resource value: 0x7f0801e4
    public static final int tt_common_download_bg = 0x7f0801e4;

    // aapt resource value: 0x7f0801e5
    public static final int tt_common_download_btn_bg = 0x7f0801e5;

    // aapt resource value: 0x7f0801e6
    public static final int tt_custom_dialog_bg = 0x7f0801e6;

    // aapt resource value: 0x7f0801e7
    public static final int tt_detail_video_btn_bg = 0x7f0801e7;

    // aapt resource value: 0x7f0801e8
    public static final int tt_dislike_bottom_seletor = 0x7f0801e8;

    // aapt resource value: 0x7f0801e9
    public static final int tt_dislike_cancle_bg_selector = 0x7f0801e9;

    // aapt resource value: 0x7f0801ea
    public static final int tt_dislike_dialog_bg = 0x7f0801ea;

    // aapt resource value: 0x7f0801eb
    public static final int tt_dislike_icon = 0x7f0801eb;

    // aapt resource value: 0x7f0801ec
    public static final int tt_dislike_icon2 = 0x7f0801ec;

    // aapt resource value: 0x7f0801ed
    public static final int tt_dislike_middle_seletor = 0x7f0801ed;

    // aapt resource value: 0x7f0801ee
    public static final int tt_dislike_son_tag = 0x7f0801ee;

    // aapt resource value: 0x7f0801ef
    public static final int tt_dislike_top_bg = 0x7f0801ef;

    // aapt resource value: 0x7f0801f0
    public static final int tt_dislike_top_seletor = 0x7f0801f0;

    // aapt resource value: 0x7f0801f1
    public static final int tt_download_btn_bg = 0x7f0801f1;

    // aapt resource value: 0x7f0801f2
    public static final int tt_download_corner_bg = 0x7f0801f2;

    // aapt resource value: 0x7f0801f3
    public static final int tt_download_dialog_btn_bg = 0x7f0801f3;

    // aapt resource value: 0x7f0801f4
    public static final int tt_draw_back_bg = 0x7f0801f4;

    // aapt resource value: 0x7f0801f5
    public static final int tt_enlarge_video = 0x7f0801f5;

    // aapt resource value: 0x7f0801f6
    public static final int tt_forward_video = 0x7f0801f6;

    // aapt resource value: 0x7f0801f7
    public static final int tt_install_bk = 0x7f0801f7;

    // aapt resource value: 0x7f0801f8
    public static final int tt_install_btn_bk = 0x7f0801f8;

    // aapt resource value: 0x7f0801f9
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0801f9;

    // aapt resource value: 0x7f0801fa
    public static final int tt_leftbackicon_selector = 0x7f0801fa;

    // aapt resource value: 0x7f0801fb
    public static final int tt_leftbackicon_selector_for_dark = 0x7f0801fb;

    // aapt resource value: 0x7f0801fc
    public static final int tt_lefterbackicon_titlebar = 0x7f0801fc;

    // aapt resource value: 0x7f0801fd
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0801fd;

    // aapt resource value: 0x7f0801fe
    public static final int tt_lefterbackicon_titlebar_press = 0x7f0801fe;

    // aapt resource value: 0x7f0801ff
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0801ff;

    // aapt resource value: 0x7f080200
    public static final int tt_mute = 0x7f080200;

    // aapt resource value: 0x7f080201
    public static final int tt_mute_btn_bg = 0x7f080201;

    // aapt resource value: 0x7f080202
    public static final int tt_new_pause_video = 0x7f080202;

    // aapt resource value: 0x7f080203
    public static final int tt_new_pause_video_press = 0x7f080203;

    // aapt resource value: 0x7f080204
    public static final int tt_new_play_video = 0x7f080204;

    // aapt resource value: 0x7f080205
    public static final int tt_normalscreen_loading = 0x7f080205;

    // aapt resource value: 0x7f080206
    public static final int tt_open_app_detail_download_btn_bg = 0x7f080206;

    // aapt resource value: 0x7f080207
    public static final int tt_open_app_detail_list_item = 0x7f080207;

    // aapt resource value: 0x7f080208
    public static final int tt_play_movebar_textpage = 0x7f080208;

    // aapt resource value: 0x7f080209
    public static final int tt_playable_btn_bk = 0x7f080209;

    // aapt resource value: 0x7f08020a
    public static final int tt_playable_l_logo = 0x7f08020a;

    // aapt resource value: 0x7f08020b
    public static final int tt_playable_progress_style = 0x7f08020b;

    // aapt resource value: 0x7f08020c
    public static final int tt_refreshing_video_textpage = 0x7f08020c;

    // aapt resource value: 0x7f08020d
    public static final int tt_refreshing_video_textpage_normal = 0x7f08020d;

    // aapt resource value: 0x7f08020e
    public static final int tt_refreshing_video_textpage_pressed = 0x7f08020e;

    // aapt resource value: 0x7f08020f
    public static final int tt_reward_countdown_bg = 0x7f08020f;

    // aapt resource value: 0x7f080210
    public static final int tt_reward_dislike_icon = 0x7f080210;

    // aapt resource value: 0x7f080211
    public static final int tt_reward_full_new_bar_bg = 0x7f080211;

    // aapt resource value: 0x7f080212
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f080212;

    // aapt resource value: 0x7f080213
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f080213;

    // aapt resource value: 0x7f080214
    public static final int tt_reward_video_download_btn_bg = 0x7f080214;

    // aapt resource value: 0x7f080215
    public static final int tt_seek_progress = 0x7f080215;

    // aapt resource value: 0x7f080216
    public static final int tt_seek_thumb = 0x7f080216;

    // aapt resource value: 0x7f080217
    public static final int tt_seek_thumb_fullscreen = 0x7f080217;

    // aapt resource value: 0x7f080218
    public static final int tt_seek_thumb_fullscreen_press = 0x7f080218;

    // aapt resource value: 0x7f080219
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f080219;

    // aapt resource value: 0x7f08021a
    public static final int tt_seek_thumb_normal = 0x7f08021a;

    // aapt resource value: 0x7f08021b
    public static final int tt_seek_thumb_press = 0x7f08021b;

    // aapt resource value: 0x7f08021c
    public static final int tt_shadow_btn_back = 0x7f08021c;

    // aapt resource value: 0x7f08021d
    public static final int tt_shadow_btn_back_withoutnight = 0x7f08021d;

    // aapt resource value: 0x7f08021e
    public static final int tt_shadow_fullscreen_top = 0x7f08021e;

    // aapt resource value: 0x7f08021f
    public static final int tt_shadow_lefterback_titlebar = 0x7f08021f;

    // aapt resource value: 0x7f080220
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f080220;

    // aapt resource value: 0x7f080221
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080221;

    // aapt resource value: 0x7f080222
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080222;

    // aapt resource value: 0x7f080223
    public static final int tt_shrink_fullscreen = 0x7f080223;

    // aapt resource value: 0x7f080224
    public static final int tt_shrink_video = 0x7f080224;

    // aapt resource value: 0x7f080225
    public static final int tt_skip_text_bg = 0x7f080225;

    // aapt resource value: 0x7f080226
    public static final int tt_splash_mute = 0x7f080226;

    // aapt resource value: 0x7f080227
    public static final int tt_splash_unmute = 0x7f080227;

    // aapt resource value: 0x7f080228
    public static final int tt_star_empty_bg = 0x7f080228;

    // aapt resource value: 0x7f080229
    public static final int tt_star_full_bg = 0x7f080229;

    // aapt resource value: 0x7f08022a
    public static final int tt_stop_movebar_textpage = 0x7f08022a;

    // aapt resource value: 0x7f08022b
    public static final int tt_suggestion_logo = 0x7f08022b;

    // aapt resource value: 0x7f08022c
    public static final int tt_titlebar_close_drawable = 0x7f08022c;

    // aapt resource value: 0x7f08022d
    public static final int tt_titlebar_close_for_dark = 0x7f08022d;

    // aapt resource value: 0x7f08022e
    public static final int tt_titlebar_close_press = 0x7f08022e;

    // aapt resource value: 0x7f08022f
    public static final int tt_titlebar_close_press_for_dark = 0x7f08022f;

    // aapt resource value: 0x7f080230
    public static final int tt_titlebar_close_seletor = 0x7f080230;

    // aapt resource value: 0x7f080231
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f080231;

    // aapt resource value: 0x7f080232
    public static final int tt_unmute = 0x7f080232;

    // aapt resource value: 0x7f080233
    public static final int tt_video_black_desc_gradient = 0x7f080233;

    // aapt resource value: 0x7f080234
    public static final int tt_video_close_drawable = 0x7f080234;

    // aapt resource value: 0x7f080235
    public static final int tt_video_loading_progress_bar = 0x7f080235;

    // aapt resource value: 0x7f080236
    public static final int tt_video_progress_drawable = 0x7f080236;

    // aapt resource value: 0x7f080237
    public static final int tt_video_traffic_continue_play_bg = 0x7f080237;

    // aapt resource value: 0x7f080238
    public static final int tt_white_lefterbackicon_titlebar = 0x7f080238;

    // aapt resource value: 0x7f080239
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080239;

    // aapt resource value: 0x7f08023a
    public static final int ttdownloader_bg_ad_corner_red_button = 0x7f08023a;

    // aapt resource value: 0x7f08023b
    public static final int ttdownloader_bg_ad_install_vivo = 0x7f08023b;

    // aapt resource value: 0x7f08023c
    public static final int ttdownloader_bg_ad_left_corner_gray = 0x7f08023c;

    // aapt resource value: 0x7f08023d
    public static final int ttdownloader_bg_ad_right_corner_gray = 0x7f08023d;

    // aapt resource value: 0x7f08023e
    public static final int ttdownloader_bg_ad_white_top_corner = 0x7f08023e;

    // aapt resource value: 0x7f08023f
    public static final int ttdownloader_bg_button_blue_corner = 0x7f08023f;

    // aapt resource value: 0x7f080240
    public static final int ttdownloader_bg_huawei_btn1 = 0x7f080240;

    // aapt resource value: 0x7f080241
    public static final int ttdownloader_bg_huawei_btn2 = 0x7f080241;

    // aapt resource value: 0x7f080242
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f080242;

    // aapt resource value: 0x7f080243
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f080243;

    // aapt resource value: 0x7f080244
    public static final int ttdownloader_bg_phone_border = 0x7f080244;

    // aapt resource value: 0x7f080245
    public static final int ttdownloader_bg_phone_cover = 0x7f080245;

    // aapt resource value: 0x7f080246
    public static final int ttdownloader_bg_transparent = 0x7f080246;

    // aapt resource value: 0x7f080247
    public static final int ttdownloader_bg_vivo_btn1 = 0x7f080247;

    // aapt resource value: 0x7f080248
    public static final int ttdownloader_bg_vivo_btn2 = 0x7f080248;

    // aapt resource value: 0x7f080249
    public static final int ttdownloader_bg_white_corner = 0x7f080249;

    // aapt resource value: 0x7f08024a
    public static final int ttdownloader_icon_finger = 0x7f08024a;

    // aapt resource value: 0x7f080261
    public static final int unlock_btn_bg = 0x7f080261;

    // aapt resource value: 0x7f080262
    public static final int unlock_lunar_calendar_bg = 0x7f080262;

    // aapt resource value: 0x7f080263
    public static final int unlock_new_bottom_bg = 0x7f080263;

    // aapt resource value: 0x7f080264
    public static final int unlock_new_top_bg = 0x7f080264;

    // aapt resource value: 0x7f080267
    public static final int userdata_addresssearch_backgroud = 0x7f080267;

    // aapt resource value: 0x7f08026c
    public static final int userdata_layout_backgroud_dusk = 0x7f08026c;

    // aapt resource value: 0x7f08026f
    public static final int userdata_switch_thumb = 0x7f08026f;

    // aapt resource value: 0x7f080270
    public static final int userdata_switch_track = 0x7f080270;

    // aapt resource value: 0x7f080271
    public static final int utils_toast_bg = 0x7f080271;

    // aapt resource value: 0x7f080273
    public static final int wheel_gradient = 0x7f080273;

    // aapt resource value: 0x7f080274
    public static final int white_radius = 0x7f080274;

    static {
        // Java requires each blank final above to be assigned exactly once here. Leaving one out
        // or assigning it twice is a compile error. The order of the three statements does not
        // matter, because nothing in this class reads these fields between assignments. Worked
        // value: 0x7f08007e splits into package 0x7f, type 0x08 and entry 0x007e, which is 126.
        basis_points_red_bg = 0x7f08007e;
        // Blue gets the entry just below red, 0x007d, or 125. This matches the name order blue,
        // red, yellow, even though the statements run red first. The three values must stay
        // distinct from each other and from every literal above. Two names with the same ID would
        // refer to the same drawable.
        basis_points_blue_bg = 0x7f08007d;
        // Yellow takes 0x007f, or 127, completing the run 0x7f08007d to 0x7f08007f with no gap.
        // The next literal entry, bg_alarm_window at 0x7f080080, begins right after it.
        basis_points_yellow_bg = 0x7f08007f;
    }
}
