/*
 * Holds the ID of one plural string resource, type 0x0F.
 */
package com.cyralin.alarmclock;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131689472;
}
