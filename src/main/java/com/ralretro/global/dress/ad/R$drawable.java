/*
 * Int resource ids for the ad drawables, including a close icon, an ad header, a logo and a splash
 * header.
 */
package com.ralretro.global.dress.ad;

public final class R$drawable {
  public static final int ic_close_ad=0x7f080cc6;

  public static final int ic_cp_ad_head=0x7f080cc8;

  public static final int ic_logo=0x7f080cd3;

  public static final int splash_header=0x7f080d1a;

  private R$drawable() {}
}
