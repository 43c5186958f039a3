/*
 * Int constants for three style names, where Dialog alone is set in the static block.
 */
package com.ralretro.common;

public final class R$style {
    public static final int Dialog;
    public static final int ImgRadius10 = 2131820822;
    public static final int ImgRadius6 = 2131820823;

    private R$style() {
    }

    static {
        Dialog = 2131820818;
    }
}
