/*
 * Int view ids for the native ad widgets and the close, back and timer views.
 */
package com.ralretro.global.dress.ad;

public final class R$id {
  /**
   * iv_back and tv_time are blank finals assigned in the static block. Java therefore treats them
   * as runtime constants: other classes do not inline them, and they cannot serve as switch case
   * labels.
   */
  public static final int iv_back;

  public static final int native_ad_close=0x7f090309;

  public static final int native_ad_content_image_area=0x7f09030a;

  public static final int native_ad_desc=0x7f09030b;

  public static final int native_ad_domain=0x7f09030c;

  public static final int native_ad_from=0x7f09030d;

  public static final int native_ad_image=0x7f09030e;

  public static final int native_ad_install_btn=0x7f09030f;

  public static final int native_ad_logo=0x7f090310;

  public static final int native_ad_logo_container=0x7f090311;

  public static final int native_ad_title=0x7f090312;

  public static final int native_ad_warning=0x7f090313;

  public static final int native_advertiser_icon=0x7f090314;

  public static final int native_self_adlogo=0x7f090315;

  public static final int tv_time;

  static {
    // This is the same value as iv_back in com.ralretro.global.dress.R$id.
    iv_back = 0x7f0902a9;
    tv_time = 0x7f0903e0;
  }

  private R$id() {}
}
