/*
 * Int resource ids for the launcher icon in its plain and round forms.
 */
package com.ralretro.global.dress;

public final class R$mipmap {
  public static final int ic_logo=0x7f0d0000;

  public static final int ic_logo_round=0x7f0d0001;

  private R$mipmap() {}
}
