/*
 * Int resource ids for the module's colors. Each constant is a key for resource lookups, not a
 * color value, so the hex in a name such as c_ffa4a4 is not the int stored.
 */
package com.ralretro.global.dress;

public final class R$color {
  public static final int black=0x7f060054;

  public static final int black_trans5=0x7f060055;

  public static final int c_70=0x7f060063;

  public static final int c_b6a095=0x7f060066;

  public static final int c_cccccc=0x7f060067;

  public static final int c_f7b7b7=0x7f060068;

  public static final int c_ffa4a4=0x7f06006b;

  public static final int c_ffafc3=0x7f06006d;

  public static final int c_ffdada=0x7f06006e;

  public static final int c_ffe3e3=0x7f06006f;

  public static final int c_ffe7e7=0x7f060070;

  public static final int c_ffeeeb=0x7f060073;

  public static final int c_fff1f1=0x7f060074;

  public static final int c_fff2f2=0x7f060075;

  public static final int c_fffaf8=0x7f060078;

  public static final int c_fffff8=0x7f06007a;

  public static final int white=0x7f0602c4;

  public static final int white_trans5=0x7f0602c5;

  /**
   * The private constructor blocks instantiation, so the class serves only as a namespace for
   * these constants.
   */
  private R$color() {}
}
