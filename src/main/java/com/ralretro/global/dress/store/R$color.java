/*
 * Fixed integer ids for the store module's colour resources, kept as constants in a class whose
 * private constructor prevents instances.
 */
package com.ralretro.global.dress.store;

public final class R$color {
    public static final int black = 2131099732;
    public static final int black_trans5 = 2131099733;
    public static final int c_f7b7b7 = 2131099752;
    public static final int c_fff1f1 = 2131099764;
    public static final int c_fffaf8 = 2131099768;
    public static final int c_ff9393 = 2131099754;
    public static final int c_fff5f5 = 2131099766;
    public static final int white = 2131100356;
    public static final int white_trans5 = 2131100357;
    private R$color() {}
}
