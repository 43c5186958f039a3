/*
 * Int resource ids for font-size dimensions. The number in a name, such as 12 in font_12, is not
 * the stored value, which is an id.
 */
package com.ralretro.global.dress;

public final class R$dimen {
  public static final int font_12=0x7f0700c4;

  public static final int font_13=0x7f0700c5;

  public static final int font_14=0x7f0700c6;

  public static final int font_16=0x7f0700c8;

  public static final int font_18=0x7f0700c9;

  public static final int font_20=0x7f0700ca;

  private R$dimen() {}
}
