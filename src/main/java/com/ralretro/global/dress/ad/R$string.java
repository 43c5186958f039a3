/*
 * String ids for the ad tip and for channel, which carries the same value as channel in the main
 * R$string.
 */
package com.ralretro.global.dress.ad;

public final class R$string {
  public static final int channel;

  public static final int cp_ad_tip=0x7f10010d;

  static {
    channel = 0x7f1000e8;
  }

  private R$string() {}
}
