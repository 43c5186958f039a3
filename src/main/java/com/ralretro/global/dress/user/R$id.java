/*
 * Holds integer view id constants. As static final ints set to literals they are compile-time
 * constants copied into the code that uses them, so a changed value takes effect only after that
 * code is recompiled.
 */
package com.ralretro.global.dress.user;

public final class R$id {
  private R$id() { }

  public static final int btn = 2131296771;

  public static final int cancel = 2131296776;

  public static final int empty = 2131296862;

  public static final int iv_back = 2131296937;

  public static final int iv_setting = 2131296948;

  public static final int ll_fan = 2131296966;

  public static final int ll_follow = 2131296967;

  public static final int ll_like = 2131296969;

  public static final int pager = 2131297078;

  public static final int rv = 2131297113;

  public static final int srl = 2131297165;

  public static final int tv_title = 2131297249;

  public static final int v = 2131297259;
}
