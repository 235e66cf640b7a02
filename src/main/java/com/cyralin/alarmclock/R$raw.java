/*
 * Holds integer IDs of raw resources, files packaged unchanged and opened as streams, under type
 * 0x10; background_music_treatm is 0x7F100000, entry 0.
 */
package com.cyralin.alarmclock;

public final class R$raw {
   public static final int background_music_treatm = 2131755008;
   public static final int cheese = 2131755009;
   public static final int crazy_glue = 2131755010;
   public static final int dingdingding = 2131755011;
   public static final int folk_guitar_music_tr = 2131755012;
   public static final int happy_whistle = 2131755013;
   public static final int hx_place = 2131755014;
   public static final int i_want_to_see_you_again = 2131755015;
   public static final int ice_cream_with_you = 2131755016;
   /**
    * Entry 0x0A: the index jumps from 8 to 10 here, so field order does not give the ID.
    */
   public static final int lilly_so_far_away = 2131755018;
   public static final int mixed_pleasures = 2131755019;
   public static final int novioce = 2131755020;
   public static final int ph = 2131755021;
   public static final int record_start = 2131755023;
   public static final int record_stop = 2131755024;
   public static final int scan = 2131755025;
   public static final int weichat_audio = 2131755026;
}
