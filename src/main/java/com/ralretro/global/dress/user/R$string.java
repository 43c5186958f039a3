/*
 * Holds integer string resource id constants, one per string name. They are ids to pass to
 * resource lookups such as getString, not the text itself, and as compile-time constants they are
 * inlined wherever they are referenced.
 */
package com.ralretro.global.dress.user;

public final class R$string {
  private R$string() { }

  public static final int black = 2131755226;

  public static final int cancel_black = 2131755238;

  public static final int cancel_follow = 2131755239;

  public static final int complaint = 2131755267;

  public static final int fail = 2131755305;

  public static final int fan = 2131755309;

  public static final int follow = 2131755310;

  public static final int like = 2131755329;

  public static final int no_following = 2131755414;

  public static final int no_network = 2131755416;

  public static final int no_production = 2131755417;

  public static final int suc = 2131755482;

  public static final int tab_blog = 2131755483;

  public static final int tab_praise = 2131755484;

  public static final int tab_production = 2131755485;
}
