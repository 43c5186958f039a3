/*
 * Holds integer resource id constants for six drawables; its private constructor keeps it from
 * being instantiated.
 */
package com.ralretro.global.dress.user;

public final class R$drawable {
  private R$drawable() { }

  public static final int bg_avatar = 2131231070;

  public static final int bg_production_item = 2131231095;

  public static final int bg_user_info = 2131231105;

  public static final int ic_back = 2131233941;

  public static final int ic_user_more = 2131234020;

  public static final int ic_user_setting = 2131234021;
}
