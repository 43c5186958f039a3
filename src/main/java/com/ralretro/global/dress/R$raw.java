/*
 * Holds the int resource id of the one raw resource, bgm1.
 */
package com.ralretro.global.dress;

public final class R$raw {
  public static final int bgm1=0x7f0f0000;

  private R$raw() {}
}
