/*
 * Holds the int resource id of the single animation, start_scale.
 */
package com.ralretro.global.dress;

public final class R$anim {
  public static final int start_scale=0x7f010023;

  private R$anim() {}
}
