/*
 * Holds the integer id of one style resource, roundedCorner10.
 */
package com.ralretro.global.dress.store;

public final class R$style {
    public static final int roundedCorner10 = 2131821630;
    private R$style() {}
}
