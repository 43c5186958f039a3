/*
 * Holds a single dimension resource id, which must be resolved through Resources to get a size.
 */
package com.ralretro.global.dress.blog;

public final class R$dimen {
  public static final int font_12 = 2131165380;

  private R$dimen() {}
}
