/*
 * Holds integer layout resource id constants; the private constructor means the class serves only
 * as a holder for these static fields.
 */
package com.ralretro.global.dress.user;

public final class R$layout {
  private R$layout() { }

  public static final int activity_login = 2131492904;

  public static final int activity_user_fans = 2131492909;

  public static final int activity_user_following = 2131492910;

  public static final int activity_user_info = 2131492911;

  public static final int fragment_user_production = 2131493100;

  public static final int item_production = 2131493113;

  public static final int item_tab = 2131493119;

  public static final int item_user = 2131493120;
}
