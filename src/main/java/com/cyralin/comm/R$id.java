/*
 * Declares 489 named int constants, each a public static final field with a literal value between
 * 2131296257 and 2131297836, so other code can use a fixed integer by name instead of by number.
 * There are no methods, no mutable state and no required call order. Each field is a static final
 * primitive set by a constant expression, so Java treats it as a compile-time constant: the
 * compiler copies the number into every class that reads it, and a changed value reaches those
 * classes only when they are recompiled. Every value here is distinct. The numbers are not
 * contiguous, and the order of declaration does not always follow numeric order.
 */
package com.cyralin.comm;

/**
 * The $ is an ordinary identifier character in Java, so the class is named and imported as R$id.
 * It is final, so it cannot be subclassed. Every member is static, so callers write R$id.NAME
 * without an instance.
 */
public final class R$id {
    /**
     * The four BaseQuickAdapter_ constants hold 2131296281 to 2131296284, yet they are declared
     * before BLOCK at 2131296257. Anything that reads this list in source order expecting rising
     * values meets a drop here, and again near the end of the class.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296281;
    public static final int BaseQuickAdapter_dragging_support = 2131296282;
    public static final int BaseQuickAdapter_swiping_support = 2131296283;
    public static final int BaseQuickAdapter_viewholder_support = 2131296284;
    /**
     * The uppercase names from BLOCK to BOTTOM_START run consecutively from 2131296257 to
     * 2131296261, and Backward follows at 2131296262. Over most of the class the numbers rise with
     * the names compared character by character with case counted, which puts capital letters
     * before lowercase ones.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * After Backward at 2131296262 the next value is FixedBehind at 2131296288, so the 25 numbers
     * between them are not declared in this class. Gaps like this appear throughout, so no
     * constant can be computed by adding an offset to another.
     */
    public static final int Backward = 2131296262;
    public static final int FixedBehind = 2131296288;
    public static final int FixedFront = 2131296289;
    public static final int Forward = 2131296290;
    public static final int LEFT = 2131296291;
    public static final int MatchLayout = 2131296298;
    /**
     * NONE, like NORMAL, LEFT, RIGHT, TOP, BOTTOM and Scale, has a lowercase twin holding a
     * different number. For example, NONE is 2131296299 while none is 2131297008. Java names are
     * case-sensitive, so using one in place of the other still compiles.
     */
    public static final int NONE = 2131296299;
    public static final int NORMAL = 2131296300;
    public static final int RIGHT = 2131296302;
    public static final int SELECT = 2131296303;
    public static final int Scale = 2131296306;
    public static final int TOP = 2131296309;
    public static final int TOP_END = 2131296310;
    public static final int TOP_START = 2131296311;
    public static final int TRIANGLE = 2131296312;
    public static final int Translate = 2131296313;
    /**
     * The 32 accessibility_custom_action_ names, suffixes 0 to 31, fill 2131296318 to 2131296349
     * with no holes. The numbers follow the text order of the suffix, not its numeric value: _0 is
     * 2131296318, _1 is 2131296319 and _10 is 2131296320. The constant for suffix n is therefore
     * not 2131296318 plus n.
     */
    public static final int accessibility_action_clickable_span = 2131296317;
    public static final int accessibility_custom_action_0 = 2131296318;
    public static final int accessibility_custom_action_1 = 2131296319;
    public static final int accessibility_custom_action_10 = 2131296320;
    public static final int accessibility_custom_action_11 = 2131296321;
    public static final int accessibility_custom_action_12 = 2131296322;
    public static final int accessibility_custom_action_13 = 2131296323;
    public static final int accessibility_custom_action_14 = 2131296324;
    public static final int accessibility_custom_action_15 = 2131296325;
    public static final int accessibility_custom_action_16 = 2131296326;
    public static final int accessibility_custom_action_17 = 2131296327;
    public static final int accessibility_custom_action_18 = 2131296328;
    public static final int accessibility_custom_action_19 = 2131296329;
    /**
     * Worked case: accessibility_custom_action_2 is 2131296330, thirteenth in the run after _0, _1
     * and the ten from _10 to _19. Adding 2 to the _0 value would give 2131296320, which is _10.
     */
    public static final int accessibility_custom_action_2 = 2131296330;
    public static final int accessibility_custom_action_20 = 2131296331;
    public static final int accessibility_custom_action_21 = 2131296332;
    public static final int accessibility_custom_action_22 = 2131296333;
    public static final int accessibility_custom_action_23 = 2131296334;
    public static final int accessibility_custom_action_24 = 2131296335;
    public static final int accessibility_custom_action_25 = 2131296336;
    public static final int accessibility_custom_action_26 = 2131296337;
    public static final int accessibility_custom_action_27 = 2131296338;
    public static final int accessibility_custom_action_28 = 2131296339;
    public static final int accessibility_custom_action_29 = 2131296340;
    public static final int accessibility_custom_action_3 = 2131296341;
    public static final int accessibility_custom_action_30 = 2131296342;
    /**
     * Suffix 31 is the highest number among these names but does not hold the highest value. _31
     * is 2131296343, and _9 closes the run at 2131296349, because "9" sorts after "31" as text.
     */
    public static final int accessibility_custom_action_31 = 2131296343;
    public static final int accessibility_custom_action_4 = 2131296344;
    public static final int accessibility_custom_action_5 = 2131296345;
    public static final int accessibility_custom_action_6 = 2131296346;
    public static final int accessibility_custom_action_7 = 2131296347;
    public static final int accessibility_custom_action_8 = 2131296348;
    public static final int accessibility_custom_action_9 = 2131296349;
    /**
     * action0 is 2131296360, so the ten numbers 2131296350 to 2131296359 after the
     * accessibility_custom_action_ run are not declared here. It and the action_ names that follow
     * are separate from that run.
     */
    public static final int action0 = 2131296360;
    public static final int action_bar = 2131296361;
    public static final int action_bar_activity_content = 2131296362;
    public static final int action_bar_container = 2131296363;
    public static final int action_bar_root = 2131296364;
    public static final int action_bar_spinner = 2131296365;
    public static final int action_bar_subtitle = 2131296366;
    public static final int action_bar_title = 2131296367;
    public static final int action_container = 2131296368;
    public static final int action_context_bar = 2131296369;
    public static final int action_divider = 2131296370;
    public static final int action_image = 2131296371;
    public static final int action_menu_divider = 2131296372;
    public static final int action_menu_presenter = 2131296373;
    public static final int action_mode_bar = 2131296374;
    public static final int action_mode_bar_stub = 2131296375;
    public static final int action_mode_close_button = 2131296376;
    public static final int action_text = 2131296377;
    public static final int actions = 2131296378;
    public static final int activity_chooser_view_content = 2131296379;
    public static final int add = 2131296393;
    public static final int aed_edittext = 2131296402;
    public static final int agentweb_webview_id = 2131296404;
    public static final int aiv_getimage = 2131296406;
    public static final int alertTitle = 2131296416;
    public static final int async = 2131296441;
    /**
     * atv_getsms is 2131296442 and the atv_verification_ constants start at 2131296445, so
     * 2131296443 and 2131296444 are not declared here.
     */
    public static final int atv_getsms = 2131296442;
    /**
     * The four atv_verification_ constants are numbered in the alphabetical order of their word
     * suffixes: four is 2131296445, one 2131296446, three 2131296447 and two 2131296448. Code that
     * walks positions one to four must name each constant, because adding one to the value for one
     * lands on three.
     */
    public static final int atv_verification_four = 2131296445;
    public static final int atv_verification_one = 2131296446;
    public static final int atv_verification_three = 2131296447;
    public static final int atv_verification_two = 2131296448;
    public static final int auto = 2131296449;
    /**
     * The seven bar_normal_ constants fill 2131296451 to 2131296457 without a hole, the aiv_ ones
     * first because aiv sorts before atv. Names with the same ending are still different numbers:
     * bar_normal_aiv_title is 2131296453 and bar_normal_atv_title is 2131296457.
     */
    public static final int bar_normal_aiv_left = 2131296451;
    public static final int bar_normal_aiv_right = 2131296452;
    public static final int bar_normal_aiv_title = 2131296453;
    public static final int bar_normal_atv_left = 2131296454;
    public static final int bar_normal_atv_ltitle = 2131296455;
    public static final int bar_normal_atv_right = 2131296456;
    public static final int bar_normal_atv_title = 2131296457;
    public static final int base_popup_content_root = 2131296459;
    public static final int baseline = 2131296460;
    public static final int bindingcollectiondapter_list_id = 2131296464;
    public static final int bkg = 2131296465;
    public static final int blocking = 2131296466;
    public static final int blurView = 2131296467;
    public static final int bottom = 2131296469;
    /**
     * box_bkg through box_root form nine consecutive values, 2131296475 to 2131296483. box_custom
     * is 2131296479 and box_customView is 2131296480; a name that is a prefix of another sorts,
     * and is numbered, just before it.
     */
    public static final int box_bkg = 2131296475;
    public static final int box_body = 2131296476;
    public static final int box_button = 2131296477;
    public static final int box_content = 2131296478;
    public static final int box_custom = 2131296479;
    public static final int box_customView = 2131296480;
    public static final int box_list = 2131296481;
    public static final int box_progress = 2131296482;
    public static final int box_root = 2131296483;
    public static final int btnCancel = 2131296484;
    public static final int btnSubmit = 2131296487;
    public static final int btn_neg = 2131296497;
    public static final int btn_pos = 2131296500;
    public static final int btn_selectNegative = 2131296501;
    public static final int btn_selectOther = 2131296502;
    public static final int btn_selectPositive = 2131296503;
    public static final int buttonPanel = 2131296506;
    public static final int cancel_action = 2131296511;
    public static final int cancel_btn = 2131296512;
    public static final int cancel_button = 2131296513;
    public static final int center = 2131296525;
    public static final int centerCrop = 2131296526;
    public static final int centerInside = 2131296527;
    public static final int checkbox = 2131296533;
    public static final int checked = 2131296534;
    public static final int chip = 2131296535;
    public static final int chip_group = 2131296536;
    public static final int chronometer = 2131296537;
    public static final int circle = 2131296539;
    public static final int circular_bubble = 2131296540;
    public static final int clear_text = 2131296553;
    public static final int close_btn = 2131296558;
    public static final int column = 2131296560;
    public static final int column_reverse = 2131296561;
    public static final int comet = 2131296562;
    public static final int common_title = 2131296565;
    public static final int confirm_button = 2131296566;
    public static final int container = 2131296570;
    public static final int content = 2131296572;
    public static final int contentPanel = 2131296573;
    public static final int content_container = 2131296574;
    public static final int coordinator = 2131296578;
    public static final int custom = 2131296586;
    public static final int customPanel = 2131296587;
    /**
     * The three customactivityoncrash_ constants take 2131296589, 2131296590 and 2131296591 in the
     * alphabetical order of their endings: image, more_info_button, restart_button.
     */
    public static final int customactivityoncrash_error_activity_image = 2131296589;
    public static final int customactivityoncrash_error_activity_more_info_button = 2131296590;
    public static final int customactivityoncrash_error_activity_restart_button = 2131296591;
    public static final int cut = 2131296592;
    public static final int dataBinding = 2131296593;
    public static final int date_picker_actions = 2131296594;
    public static final int day = 2131296596;
    public static final int decor_content_parent = 2131296597;
    public static final int default_activity_button = 2131296598;
    public static final int design_bottom_sheet = 2131296603;
    public static final int design_menu_item_action_area = 2131296604;
    public static final int design_menu_item_action_area_stub = 2131296605;
    public static final int design_menu_item_text = 2131296606;
    public static final int design_navigation_view = 2131296607;
    public static final int dialog_button = 2131296608;
    public static final int divider = 2131296615;
    /**
     * The seven download_confirm_ constants run from 2131296620 to 2131296626, and draweeView
     * takes the next number, 2131296627.
     */
    public static final int download_confirm_close = 2131296620;
    public static final int download_confirm_confirm = 2131296621;
    public static final int download_confirm_content = 2131296622;
    public static final int download_confirm_holder = 2131296623;
    public static final int download_confirm_progress_bar = 2131296624;
    public static final int download_confirm_reload_button = 2131296625;
    public static final int download_confirm_root = 2131296626;
    public static final int draweeView = 2131296627;
    public static final int dropdown_menu = 2131296629;
    public static final int edit_query = 2131296632;
    public static final int end = 2131296634;
    public static final int end_padder = 2131296635;
    public static final int ex_header = 2131296642;
    public static final int expand_activities_button = 2131296645;
    public static final int expanded_menu = 2131296646;
    public static final int fade = 2131296650;
    public static final int fill = 2131296654;
    public static final int filled = 2131296657;
    public static final int filter_chip = 2131296658;
    public static final int fitBottomStart = 2131296661;
    public static final int fitCenter = 2131296662;
    public static final int fitEnd = 2131296663;
    public static final int fitStart = 2131296664;
    public static final int fitXY = 2131296666;
    public static final int fixed = 2131296667;
    public static final int flex_end = 2131296673;
    public static final int flex_start = 2131296674;
    public static final int focusCrop = 2131296675;
    public static final int forever = 2131296679;
    public static final int fragment_container_view_tag = 2131296681;
    public static final int general_progress = 2131296692;
    public static final int ghost_view = 2131296693;
    public static final int ghost_view_holder = 2131296694;
    public static final int glide_custom_view_target_tag = 2131296695;
    public static final int gone = 2131296696;
    public static final int group_divider = 2131296699;
    public static final int header = 2131296706;
    public static final int header_bottom_view = 2131296707;
    public static final int home = 2131296712;
    public static final int horizontal = 2131296714;
    public static final int hour = 2131296716;
    public static final int icon = 2131296728;
    public static final int icon_group = 2131296730;
    public static final int image = 2131296741;
    public static final int image_back = 2131296742;
    public static final int image_right = 2131296745;
    public static final int img_dialogx_menu_icon = 2131296756;
    public static final int img_dialogx_menu_selection = 2131296757;
    public static final int img_dialogx_pop_icon = 2131296758;
    public static final int img_tab = 2131296762;
    public static final int img_zoom_activity = 2131296763;
    public static final int immersion_fits_layout_overlap = 2131296764;
    public static final int immersion_navigation_bar_view = 2131296765;
    public static final int immersion_status_bar_view = 2131296766;
    public static final int indicator_arrow = 2131296768;
    public static final int indicator_container = 2131296769;
    public static final int info = 2131296770;
    public static final int invisible = 2131296778;
    public static final int isb_progress = 2131296788;
    public static final int italic = 2131296789;
    public static final int item_touch_helper_previous_elevation = 2131296793;
    public static final int iv_ad_logo = 2131296802;
    public static final int iv_arrow = 2131296803;
    public static final int iv_img = 2131296815;
    public static final int iv_loading = 2131296826;
    public static final int iv_logo = 2131296828;
    public static final int iv_rocket = 2131296852;
    public static final int iv_tab_icon = 2131296857;
    public static final int lLayout_bg = 2131296868;
    public static final int labeled = 2131296870;
    public static final int largeLabel = 2131296871;
    public static final int left = 2131296879;
    public static final int line1 = 2131296882;
    public static final int line3 = 2131296883;
    public static final int listMode = 2131296885;
    public static final int list_item = 2131296886;
    public static final int ll_btn = 2131296898;
    public static final int ll_inputbox_linearlayout = 2131296907;
    public static final int ll_logo = 2131296909;
    public static final int ll_maxLinearLayout = 2131296910;
    public static final int ll_tap = 2131296916;
    /**
     * The three load_more_ constants are consecutive, 2131296918 to 2131296920, ordered end, fail,
     * loading by the text of their endings.
     */
    public static final int load_more_load_end_view = 2131296918;
    public static final int load_more_load_fail_view = 2131296919;
    public static final int load_more_loading_view = 2131296920;
    public static final int loading_progress = 2131296922;
    public static final int loading_text = 2131296923;
    public static final int mainframe_error_container_id = 2131296937;
    public static final int mainframe_error_viewsub_id = 2131296938;
    public static final int masked = 2131296939;
    public static final int media_actions = 2131296941;
    public static final int message = 2131296947;
    public static final int min = 2131296950;
    public static final int mini = 2131296951;
    public static final int monospace = 2131296960;
    public static final int month = 2131296961;
    public static final int month_grid = 2131296962;
    public static final int month_navigation_bar = 2131296963;
    public static final int month_navigation_fragment_toggle = 2131296964;
    public static final int month_navigation_next = 2131296965;
    public static final int month_navigation_previous = 2131296966;
    public static final int month_title = 2131296967;
    /**
     * The mtrl_calendar_, mtrl_card_, mtrl_child_, mtrl_internal_ and mtrl_picker_ names form one
     * unbroken run of twenty values, 2131296970 to 2131296989. Within this block each constant is
     * exactly one more than the one declared before it.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296970;
    public static final int mtrl_calendar_days_of_week = 2131296971;
    public static final int mtrl_calendar_frame = 2131296972;
    public static final int mtrl_calendar_main_pane = 2131296973;
    public static final int mtrl_calendar_months = 2131296974;
    public static final int mtrl_calendar_selection_frame = 2131296975;
    public static final int mtrl_calendar_text_input_frame = 2131296976;
    public static final int mtrl_calendar_year_selector_frame = 2131296977;
    public static final int mtrl_card_checked_layer_id = 2131296978;
    public static final int mtrl_child_content_container = 2131296979;
    public static final int mtrl_internal_children_alpha_tag = 2131296980;
    public static final int mtrl_picker_fullscreen = 2131296981;
    public static final int mtrl_picker_header = 2131296982;
    public static final int mtrl_picker_header_selection_text = 2131296983;
    public static final int mtrl_picker_header_title_and_selection = 2131296984;
    public static final int mtrl_picker_header_toggle = 2131296985;
    public static final int mtrl_picker_text_input_date = 2131296986;
    public static final int mtrl_picker_text_input_range_end = 2131296987;
    public static final int mtrl_picker_text_input_range_start = 2131296988;
    public static final int mtrl_picker_title_text = 2131296989;
    public static final int multiply = 2131296991;
    public static final int navigation_header_container = 2131297000;
    /**
     * none and normal, at 2131297008 and 2131297009, are adjacent just as their uppercase twins
     * NONE and NORMAL are at 2131296299 and 2131296300. The two pairs share no value.
     */
    public static final int none = 2131297008;
    public static final int normal = 2131297009;
    public static final int notification_background = 2131297010;
    public static final int notification_main_column = 2131297011;
    public static final int notification_main_column_container = 2131297012;
    public static final int nowrap = 2131297013;
    public static final int off = 2131297015;
    public static final int on = 2131297017;
    public static final int onAttachStateChangeListener = 2131297018;
    public static final int onDateChanged = 2131297019;
    /**
     * options1, options2 and options3 are 2131297022 to 2131297024. Here text order and digit
     * order agree because each suffix is a single digit. optionspicker follows at 2131297025.
     */
    public static final int options1 = 2131297022;
    public static final int options2 = 2131297023;
    public static final int options3 = 2131297024;
    public static final int optionspicker = 2131297025;
    public static final int outline = 2131297026;
    public static final int outmost_container = 2131297027;
    public static final int oval = 2131297028;
    public static final int packed = 2131297029;
    public static final int parallax = 2131297031;
    public static final int parent = 2131297032;
    public static final int parentPanel = 2131297033;
    public static final int parent_matrix = 2131297034;
    public static final int password_toggle = 2131297035;
    public static final int percent = 2131297037;
    public static final int pin = 2131297049;
    public static final int progress_circular = 2131297054;
    public static final int progress_horizontal = 2131297055;
    public static final int progress_tex = 2131297056;
    public static final int radio = 2131297057;
    public static final int rectangle = 2131297059;
    public static final int refreshLayout = 2131297062;
    public static final int right = 2131297065;
    public static final int right_icon = 2131297066;
    public static final int right_side = 2131297067;
    public static final int ripple = 2131297068;
    public static final int rl_content = 2131297108;
    /**
     * The rl_verification_ constants repeat the four, one, three, two order of atv_verification_,
     * at 2131297132 to 2131297135. rl_verification_one is therefore 2131297133, not the lowest of
     * the four.
     */
    public static final int rl_verification_four = 2131297132;
    public static final int rl_verification_one = 2131297133;
    public static final int rl_verification_three = 2131297134;
    public static final int rl_verification_two = 2131297135;
    public static final int rlv_useravatarpop_recyclerview = 2131297136;
    /**
     * round1 and round2 are 2131297141 and 2131297142. rounded and rounded_rectangle follow at
     * 2131297143 and 2131297144, the shorter name first because it is a prefix of the longer.
     */
    public static final int round1 = 2131297141;
    public static final int round2 = 2131297142;
    public static final int rounded = 2131297143;
    public static final int rounded_rectangle = 2131297144;
    public static final int row = 2131297145;
    public static final int row_reverse = 2131297146;
    public static final int rtv_msg_tip = 2131297147;
    public static final int rv_topbar = 2131297161;
    public static final int sans = 2131297162;
    public static final int save_non_transition_alpha = 2131297164;
    public static final int save_overlay_view = 2131297165;
    public static final int scale = 2131297167;
    public static final int screen = 2131297172;
    public static final int scrollIndicatorDown = 2131297174;
    public static final int scrollIndicatorUp = 2131297175;
    public static final int scrollView = 2131297176;
    public static final int scrollable = 2131297179;
    public static final int search_badge = 2131297180;
    public static final int search_bar = 2131297181;
    public static final int search_button = 2131297182;
    public static final int search_close_btn = 2131297183;
    public static final int search_edit_frame = 2131297184;
    public static final int search_go_btn = 2131297185;
    public static final int search_mag_icon = 2131297186;
    public static final int search_plate = 2131297187;
    public static final int search_src_text = 2131297188;
    public static final int search_voice_btn = 2131297189;
    public static final int second = 2131297190;
    public static final int select_dialog_listview = 2131297193;
    public static final int selected = 2131297194;
    public static final int serif = 2131297200;
    public static final int shortcut = 2131297202;
    public static final int slide = 2131297217;
    public static final int smallLabel = 2131297219;
    public static final int snackbar_action = 2131297221;
    public static final int snackbar_text = 2131297222;
    public static final int space_around = 2131297225;
    public static final int space_between = 2131297226;
    public static final int space_evenly = 2131297227;
    public static final int space_other_button = 2131297228;
    public static final int spacer = 2131297229;
    public static final int special_effects_controller_view_tag = 2131297230;
    public static final int split_action_bar = 2131297232;
    public static final int spread = 2131297233;
    public static final int spread_inside = 2131297234;
    public static final int square = 2131297235;
    public static final int src_atop = 2131297236;
    public static final int src_in = 2131297237;
    public static final int src_over = 2131297238;
    /**
     * The five srl_classics_ constants fill 2131297240 to 2131297244 in the order arrow, center,
     * progress, title, update.
     */
    public static final int srl_classics_arrow = 2131297240;
    public static final int srl_classics_center = 2131297241;
    public static final int srl_classics_progress = 2131297242;
    public static final int srl_classics_title = 2131297243;
    public static final int srl_classics_update = 2131297244;
    public static final int start = 2131297246;
    public static final int status_bar_latest_event_content = 2131297250;
    public static final int status_bar_view = 2131297251;
    public static final int stretch = 2131297252;
    public static final int submenuarrow = 2131297253;
    public static final int submit_area = 2131297254;
    public static final int system = 2131297260;
    public static final int tabMode = 2131297264;
    /**
     * The tag_ constants are not one unbroken run. tag_accessibility_pane_title is 2131297270 and
     * tag_on_apply_window_listener is 2131297272, so 2131297271 is not declared. Likewise
     * 2131297280 is missing between tag_unhandled_key_listeners and
     * tag_window_insets_animation_callback.
     */
    public static final int tag_accessibility_actions = 2131297267;
    public static final int tag_accessibility_clickable_spans = 2131297268;
    public static final int tag_accessibility_heading = 2131297269;
    public static final int tag_accessibility_pane_title = 2131297270;
    public static final int tag_on_apply_window_listener = 2131297272;
    public static final int tag_on_receive_content_listener = 2131297273;
    public static final int tag_on_receive_content_mime_types = 2131297274;
    public static final int tag_screen_reader_focusable = 2131297275;
    public static final int tag_state_description = 2131297276;
    public static final int tag_transition_group = 2131297277;
    public static final int tag_unhandled_key_event_manager = 2131297278;
    public static final int tag_unhandled_key_listeners = 2131297279;
    public static final int tag_window_insets_animation_callback = 2131297281;
    public static final int test_checkbox_android_button_tint = 2131297282;
    public static final int test_checkbox_app_button_tint = 2131297283;
    public static final int text = 2131297284;
    public static final int text2 = 2131297285;
    public static final int textSpacerNoButtons = 2131297287;
    public static final int textSpacerNoTitle = 2131297288;
    public static final int textWatcher = 2131297290;
    public static final int text_input_end_icon = 2131297292;
    public static final int text_input_start_icon = 2131297293;
    public static final int textinput_counter = 2131297302;
    public static final int textinput_error = 2131297303;
    public static final int textinput_helper_text = 2131297304;
    public static final int time = 2131297306;
    public static final int timepicker = 2131297308;
    public static final int tip = 2131297309;
    /**
     * title, tv_title, tvTitle, txt_title, txt_dialog_title and action_bar_title are six distinct
     * numbers: 2131297310, 2131297659, 2131297518, 2131297677, 2131297670 and 2131296367. Any of
     * them is accepted wherever an int is expected, so picking the wrong similar name raises no
     * compile error.
     */
    public static final int title = 2131297310;
    public static final int titleDividerNoCustom = 2131297311;
    public static final int title_template = 2131297313;
    public static final int top = 2131297320;
    public static final int topPanel = 2131297321;
    public static final int touch_outside = 2131297324;
    public static final int transition_current_scene = 2131297325;
    public static final int transition_layout_save = 2131297326;
    public static final int transition_position = 2131297327;
    public static final int transition_scene_layoutid_cache = 2131297328;
    public static final int transition_transform = 2131297329;
    /**
     * tv is 2131297513 and the constant declared before it, transition_transform, is 2131297329.
     * The 183 numbers between them are not declared, the widest gap between neighbouring values in
     * this class.
     */
    public static final int tv = 2131297513;
    public static final int tvTitle = 2131297518;
    public static final int tv_back = 2131297541;
    public static final int tv_cancel = 2131297548;
    public static final int tv_content = 2131297551;
    public static final int tv_date = 2131297553;
    public static final int tv_interval = 2131297565;
    public static final int tv_name = 2131297592;
    public static final int tv_noon = 2131297602;
    public static final int tv_prompt = 2131297614;
    public static final int tv_right = 2131297618;
    public static final int tv_save = 2131297630;
    public static final int tv_tab_title = 2131297641;
    public static final int tv_time = 2131297646;
    public static final int tv_title = 2131297659;
    public static final int tv_today = 2131297660;
    public static final int tv_weather = 2131297666;
    public static final int txt_dialog_tip = 2131297669;
    public static final int txt_dialog_title = 2131297670;
    public static final int txt_dialogx_button = 2131297671;
    public static final int txt_dialogx_menu_text = 2131297672;
    public static final int txt_dialogx_pop_text = 2131297673;
    public static final int txt_info = 2131297674;
    public static final int txt_input = 2131297675;
    public static final int txt_msg = 2131297676;
    public static final int txt_title = 2131297677;
    public static final int unchecked = 2131297682;
    public static final int uniform = 2131297683;
    public static final int unlabeled = 2131297684;
    public static final int up = 2131297690;
    public static final int upgrade_btn = 2131297691;
    public static final int upgrade_proceed_view = 2131297692;
    public static final int upgrade_start_view = 2131297693;
    /**
     * The four utv icon-view constants are 2131297742 to 2131297745, in the order Bottom, Left,
     * Right, Top. The next values, 2131297746 to 2131297753, belong to the v_ constants declared
     * further down.
     */
    public static final int utvBottomIconView = 2131297742;
    public static final int utvLeftIconView = 2131297743;
    public static final int utvRightIconView = 2131297744;
    public static final int utvTopIconView = 2131297745;
    public static final int vertical = 2131297756;
    public static final int view_middle = 2131297780;
    public static final int view_offset_helper = 2131297782;
    public static final int view_tree_lifecycle_owner = 2131297792;
    public static final int view_tree_saved_state_registry_owner = 2131297793;
    public static final int view_tree_view_model_store_owner = 2131297794;
    /**
     * visible and visible_removing_fragment_view_tag, at 2131297795 and 2131297796, are the last
     * declarations before the v_ group, whose values are lower.
     */
    public static final int visible = 2131297795;
    public static final int visible_removing_fragment_view_tag = 2131297796;
    /**
     * The eight v_ constants, from v_bottom_four at 2131297746 to v_cursor_two at 2131297753, fall
     * numerically between utvTopIconView at 2131297745 and vertical at 2131297756, though declared
     * after visible_removing_fragment_view_tag. Their word suffixes run four, one, three, two, so
     * v_bottom_one is 2131297747.
     */
    public static final int v_bottom_four = 2131297746;
    public static final int v_bottom_one = 2131297747;
    public static final int v_bottom_three = 2131297748;
    public static final int v_bottom_two = 2131297749;
    /**
     * Each v_cursor_ constant is exactly four more than the v_bottom_ constant with the same
     * suffix, because the two groups of four lie back to back: for example, v_cursor_one is
     * 2131297751 and v_bottom_one is 2131297747.
     */
    public static final int v_cursor_four = 2131297750;
    public static final int v_cursor_one = 2131297751;
    public static final int v_cursor_three = 2131297752;
    public static final int v_cursor_two = 2131297753;
    /**
     * wave, webView and web_parent_layout_id take 2131297803 to 2131297805. webView comes before
     * web_parent_layout_id because a capital V sorts before an underscore.
     */
    public static final int wave = 2131297803;
    public static final int webView = 2131297804;
    public static final int web_parent_layout_id = 2131297805;
    /**
     * wrap, wrap_content and wrap_reverse are three separate consecutive values, 2131297823 to
     * 2131297825, ordered with the bare prefix first.
     */
    public static final int wrap = 2131297823;
    public static final int wrap_content = 2131297824;
    public static final int wrap_reverse = 2131297825;
    /**
     * year, at 2131297836, is both the last declaration and the highest value. The lowest is BLOCK
     * at 2131296257, so the 489 constants spread over a span of 1580 numbers, all well inside the
     * range of int.
     */
    public static final int year = 2131297836;
}
