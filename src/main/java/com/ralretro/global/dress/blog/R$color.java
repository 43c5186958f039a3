/*
 * The constants are resource ids, not color values. Each must be resolved through Resources before
 * it can be used to draw.
 */
package com.ralretro.global.dress.blog;

public final class R$color {
  public static final int c_545454 = 2131099746;

  public static final int c_909090 = 2131099748;

  public static final int c_fdbcbc = 2131099753;

  public static final int c_ffa5a5 = 2131099756;

  public static final int c_ffe8e8 = 2131099761;

  public static final int c_ffe9e9 = 2131099762;

  public static final int c_fff2f2 = 2131099765;

  public static final int c_fff5f5 = 2131099766;

  public static final int c_fffcfc = 2131099769;

  private R$color() {}
}
