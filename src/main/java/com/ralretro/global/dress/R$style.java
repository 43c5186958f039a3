/*
 * Int resource ids for the styles, themes and shape appearances that layouts and activities apply.
 */
package com.ralretro.global.dress;

public final class R$style {
  public static final int EditTextStyle_Alignment=0x7f110113;

  public static final int FastStartTheme=0x7f110115;

  public static final int RoundDp14ShapeAppearance=0x7f11013a;

  public static final int TextViewStyle_TextDirection=0x7f110207;

  public static final int Theme_GlobalDress=0x7f110224;

  public static final int roundedCorner10=0x7f11043e;

  public static final int roundedCorner4=0x7f11043f;

  private R$style() {}
}
