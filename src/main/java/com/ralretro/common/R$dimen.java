/*
 * Int constants for the six font_ dimension names, all fixed at declaration, and the private
 * constructor blocks instances.
 */
package com.ralretro.common;

public final class R$dimen {
    public static final int font_12 = 2131165380;
    public static final int font_13 = 2131165381;
    public static final int font_14 = 2131165382;
    public static final int font_15 = 2131165383;
    public static final int font_16 = 2131165384;
    public static final int font_18 = 2131165385;

    private R$dimen() {
    }
}
