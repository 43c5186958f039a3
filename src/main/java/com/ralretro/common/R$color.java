/*
 * Int constants for color names. The four constants assigned in the static block are not
 * compile-time constants, so they cannot serve as switch case labels.
 */
package com.ralretro.common;

public final class R$color {
    public static final int bg_FFFAF8 = 2131099731;
    public static final int c_545454 ;
    public static final int c_909090 ;
    public static final int c_B4 ;
    public static final int c_b6a095 = 2131099750;
    public static final int c_ff9393 ;
    public static final int c_ffe8e8 = 2131099761;
    public static final int white = 2131100356;

    private R$color() {
    }

    static {
        c_545454 = 2131099746;
        c_909090 = 2131099748;
        c_B4 = 2131099749;
        c_ff9393 = 2131099754;
    }
}
