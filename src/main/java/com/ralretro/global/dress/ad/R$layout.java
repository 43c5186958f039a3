/*
 * Int ids for the interstitial ad layout and the self-rendered native ad layout.
 */
package com.ralretro.global.dress.ad;

public final class R$layout {
  /**
   * Assigned in the static block, so this is not a compile-time constant, unlike
   * layout_native_self.
   */
  public static final int activity_interstitial_ad;

  public static final int layout_native_self=0x7f0c0101;

  static {
    activity_interstitial_ad = 0x7f0c0026;
  }

  private R$layout() {}
}
