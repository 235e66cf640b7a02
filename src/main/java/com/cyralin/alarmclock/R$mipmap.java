/*
 * Holds the integer IDs of the app's mipmap image resources as compile-time constants, so code can
 * pass a name such as R$mipmap.ic_launcher to Android resource APIs instead of a raw number. Each
 * value follows Android's packed resource-ID layout 0xPPTTEEEE: package 0x7F, type 0x0E for every
 * field here, and an entry index in the low 16 bits. The class has no state or behaviour and is
 * only read. Because the fields are static final primitives set from literals, javac copies their
 * values into each class that uses them, so a changed number here reaches callers only after they
 * are recompiled.
 */
package com.cyralin.alarmclock;

/**
 * Declared final, so it cannot be subclassed; each value must agree with the resource table
 * packaged with the app, or a lookup such as Resources.getDrawable will resolve a different image
 * or throw Resources.NotFoundException.
 */
public final class R$mipmap {
   /**
    * 2131623936 is 0x7F0E0000: package 0x7F, type 0x0E, entry 0, the lowest ID in this class.
    */
   public static final int app_launcher = 2131623936;
   /**
    * Entry numbers are not contiguous: this is 0x7F0E0002, two past app_launcher, so an ID cannot
    * be found by counting fields and must be read from its own constant.
    */
   public static final int app_lock_arrow = 2131623938;
   public static final int back_arrow = 2131623940;
   /**
    * bg_theme_main and bg_theme_mains sit at entries 8 and 9 because, within this class, the IDs
    * rise in the same order as the names sort alphabetically.
    */
   public static final int bg_theme_main = 2131623944;
   public static final int bg_theme_mains = 2131623945;
   public static final int csj_logo = 2131623951;
   public static final int csj_logo_grey = 2131623952;
   public static final int csj_logo_new = 2131623953;
   public static final int dislike_icon = 2131623955;
   public static final int gdt_logo = 2131623968;
   public static final int gdt_logo_grey = 2131623969;
   public static final int ic_constellation = 2131623984;
   public static final int ic_dream_search = 2131623985;
   /**
    * ic_launcher and ic_launcher_round take the adjacent entries 0x32 and 0x33.
    */
   public static final int ic_launcher = 2131623986;
   public static final int ic_launcher_round = 2131623987;
   public static final int ic_lifeindex_umbrella = 2131623988;
   public static final int ic_lock_screen = 2131623989;
   public static final int ic_more_info_arrow = 2131623995;
   public static final int ic_more_weather_arrows = 2131623997;
   /**
    * ic_puzzle1, its shadow, ic_puzzle2 and its shadow occupy entries 0x41 to 0x44 in a row, so
    * each image and its shadow have neighbouring IDs.
    */
   public static final int ic_puzzle1 = 2131624001;
   public static final int ic_puzzle1_shadow = 2131624002;
   public static final int ic_puzzle2 = 2131624003;
   public static final int ic_puzzle2_shadow = 2131624004;
   public static final int ic_schedule_look_all = 2131624005;
   public static final int ic_schedule_tab = 2131624006;
   public static final int ic_schedule_up_arrow = 2131624007;
   public static final int ic_select_member_package = 2131624008;
   public static final int ic_share = 2131624009;
   public static final int ic_un_top_bg = 2131624012;
   public static final int ic_un_top_bg222 = 2131624013;
   public static final int ic_unlock_avoid = 2131624014;
   public static final int ic_unlock_benefit = 2131624015;
   public static final int ic_weather_update_loading = 2131624016;
   public static final int icon_alpha_logo = 2131624055;
   public static final int icon_cancel = 2131624063;
   public static final int icon_cb_selected = 2131624065;
   public static final int icon_cb_selected_userlogin = 2131624066;
   public static final int icon_cb_unseleted = 2131624067;
   public static final int icon_cb_unseleted_userlogin = 2131624068;
   /**
    * The ten icon_cd_ fields run from 0x7F0E0085 to 0x7F0E008E without gaps, each base name
    * directly followed by its _xz name at the next entry.
    */
   public static final int icon_cd_jinianri = 2131624069;
   public static final int icon_cd_jinianri_xz = 2131624070;
   public static final int icon_cd_jinriredian = 2131624071;
   public static final int icon_cd_jinriredian_xz = 2131624072;
   public static final int icon_cd_naozhong = 2131624073;
   public static final int icon_cd_naozhong_xz = 2131624074;
   public static final int icon_cd_shuimianfenxi = 2131624075;
   public static final int icon_cd_shuimianfenxi_xz = 2131624076;
   public static final int icon_cd_wode = 2131624077;
   public static final int icon_cd_wode_xz = 2131624078;
   public static final int icon_children = 2131624079;
   public static final int icon_christmas = 2131624080;
   /**
    * The twelve icon_cons_ fields are consecutive, 2131624081 to 2131624092 (entries 0x91 to
    * 0x9C); that unbroken run is a property of these numbers only, and nothing in the Java code
    * enforces it, so arithmetic across them would depend on the packaged resource table.
    */
   public static final int icon_cons_baiyang = 2131624081;
   public static final int icon_cons_chunv = 2131624082;
   public static final int icon_cons_jingniu = 2131624083;
   public static final int icon_cons_juxie = 2131624084;
   public static final int icon_cons_mojie = 2131624085;
   public static final int icon_cons_sheshou = 2131624086;
   public static final int icon_cons_shizi = 2131624087;
   public static final int icon_cons_shuangyu = 2131624088;
   public static final int icon_cons_shuangzi = 2131624089;
   public static final int icon_cons_shuiping = 2131624090;
   public static final int icon_cons_tiancheng = 2131624091;
   public static final int icon_cons_tianxie = 2131624092;
   public static final int icon_dragon = 2131624094;
   public static final int icon_empty = 2131624096;
   public static final int icon_empty_edittext = 2131624097;
   public static final int icon_fool = 2131624099;
   public static final int icon_gy_danxuankuang_wxz = 2131624100;
   public static final int icon_gy_danxuankuang_xz = 2131624101;
   public static final int icon_gy_fanhui = 2131624102;
   public static final int icon_gy_fanhui_stay = 2131624103;
   public static final int icon_gy_fuxuankuang_wxz = 2131624105;
   public static final int icon_gy_fuxuankuang_xz = 2131624106;
   public static final int icon_gy_lingyin = 2131624107;
   public static final int icon_gy_xiayiye = 2131624108;
   public static final int icon_jnr_xinjian = 2131624112;
   public static final int icon_labor = 2131624113;
   public static final int icon_lantern = 2131624114;
   public static final int icon_launch = 2131624115;
   public static final int icon_logo_notifcation = 2131624117;
   public static final int icon_mid_autumn = 2131624118;
   public static final int icon_national = 2131624120;
   public static final int icon_new_year = 2131624121;
   public static final int icon_normal = 2131624122;
   public static final int icon_number_correct = 2131624123;
   public static final int icon_number_error = 2131624124;
   public static final int icon_nz_centeryingyong = 2131624125;
   public static final int icon_nz_daojishi = 2131624126;
   public static final int icon_nz_dingwei = 2131624127;
   public static final int icon_nz_jinianri = 2131624128;
   public static final int icon_nz_leftyingyong = 2131624129;
   public static final int icon_nz_naozhong = 2131624130;
   public static final int icon_nz_naozhongjilu = 2131624131;
   public static final int icon_nz_rightyingyong = 2131624132;
   public static final int icon_nz_xinjian = 2131624133;
   public static final int icon_nz_yuntongbu = 2131624134;
   public static final int icon_nzwc_guanbi = 2131624135;
   public static final int icon_nzwc_naozhongwancheng = 2131624136;
   public static final int icon_qsy_wuduihuan = 2131624138;
   public static final int icon_qsy_wujilu = 2131624139;
   public static final int icon_qsy_wusousuo = 2131624140;
   public static final int icon_rightarrow = 2131624142;
   public static final int icon_smfx_zhumianyinyue = 2131624147;
   public static final int icon_spring = 2131624148;
   public static final int icon_ss_huanyihuan = 2131624149;
   public static final int icon_ss_qingchu = 2131624150;
   public static final int icon_ss_sousuo = 2131624151;
   public static final int icon_ss_sousuoguanbi = 2131624152;
   public static final int icon_theme_defalu = 2131624161;
   public static final int icon_valentine = 2131624167;
   public static final int icon_volume_setting_no = 2131624168;
   public static final int icon_wd_huiyuan = 2131624169;
   public static final int icon_wd_jieritixing = 2131624170;
   public static final int icon_wd_jifenxiayiye = 2131624171;
   public static final int icon_wd_nan = 2131624172;
   public static final int icon_wd_nan_xz = 2131624173;
   public static final int icon_wd_nv = 2131624174;
   public static final int icon_wd_nv_xz = 2131624175;
   public static final int icon_wd_richengsuoping = 2131624176;
   public static final int icon_wd_shezhi = 2131624177;
   public static final int icon_wd_shezhidizhi = 2131624178;
   public static final int icon_wd_shuimianmubiao = 2131624179;
   public static final int icon_wd_yinliangshezhi = 2131624181;
   public static final int icon_wd_yuntongbu = 2131624182;
   public static final int icon_women = 2131624189;
   public static final int icon_zhuti_xuanzhong = 2131624190;
   public static final int image_validation_background = 2131624199;
   /**
    * The four img_dialogx_ fields take entries 0x108 to 0x10B, ordered by their suffixes:
    * multi_selection, non_multi_select, non_select, selection.
    */
   public static final int img_dialogx_bottom_menu_material_item_multi_selection = 2131624200;
   public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 2131624201;
   public static final int img_dialogx_bottom_menu_material_item_non_select = 2131624202;
   public static final int img_dialogx_bottom_menu_material_item_selection = 2131624203;
   /**
    * The four mask_ fields are entries 0x110 to 0x113, bottom before top and black before white,
    * following the alphabetical order.
    */
   public static final int mask_bottom_black = 2131624208;
   public static final int mask_bottom_white = 2131624209;
   public static final int mask_top_black = 2131624210;
   public static final int mask_top_white = 2131624211;
   public static final int mine_default_icon = 2131624212;
   public static final int news_place = 2131624215;
   public static final int refresh = 2131624229;
   public static final int refresh_head_arrow = 2131624230;
   /**
    * refresh_loading01 to refresh_loading12 are twelve consecutive entries, 0x127 to 0x132; for
    * example refresh_loading05 is 0x127 + 4 = 0x12B, which gives 2131623936 + 299 = 2131624235.
    */
   public static final int refresh_loading01 = 2131624231;
   public static final int refresh_loading02 = 2131624232;
   public static final int refresh_loading03 = 2131624233;
   public static final int refresh_loading04 = 2131624234;
   public static final int refresh_loading05 = 2131624235;
   public static final int refresh_loading06 = 2131624236;
   public static final int refresh_loading07 = 2131624237;
   public static final int refresh_loading08 = 2131624238;
   public static final int refresh_loading09 = 2131624239;
   public static final int refresh_loading10 = 2131624240;
   public static final int refresh_loading11 = 2131624241;
   public static final int refresh_loading12 = 2131624242;
   /**
    * sliding_tip0 to sliding_tip3 are entries 0x13A to 0x13D; sliding_tip0 is 2131623936 + 314 =
    * 2131624250.
    */
   public static final int sliding_tip0 = 2131624250;
   public static final int sliding_tip1 = 2131624251;
   public static final int sliding_tip2 = 2131624252;
   public static final int sliding_tip3 = 2131624253;
   public static final int theme_place = 2131624255;
   public static final int unlock_slider_bg = 2131624258;
   public static final int update_rocket = 2131624259;
   /**
    * Highest ID here, 2131624262 = 0x7F0E0146, entry 326; every field in the class lies between
    * 0x7F0E0000 and this value.
    */
   public static final int useravater_select = 2131624262;
}
