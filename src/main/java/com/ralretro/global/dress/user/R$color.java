/*
 * Holds integer resource id constants for three color resources.
 */
package com.ralretro.global.dress.user;

public final class R$color {
  private R$color() { }

  public static final int c_ffe8e8 = 2131099761;

  public static final int c_fff9f9 = 2131099767;

  public static final int c_fffcfc = 2131099769;
}
