/*
 * Integer ids for two font-size dimension resources.
 */
package com.ralretro.global.dress.store;

public final class R$dimen {
    public static final int font_12 = 2131165380;
    public static final int font_14 = 2131165382;
    private R$dimen() {}
}
