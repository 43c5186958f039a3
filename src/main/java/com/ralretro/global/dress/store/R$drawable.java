/*
 * Fixed integer ids for the store's drawable resources, such as tab backgrounds in plain and
 * selected states, buy icons and a back icon; the private constructor prevents instances.
 */
package com.ralretro.global.dress.store;

public final class R$drawable {
    public static final int bg_buy_fitting = 2131231074;
    public static final int bg_by_suit = 2131231076;
    public static final int bg_store_group_tab = 2131231100;
    public static final int bg_store_group_tab_selected = 2131231101;
    public static final int ic_store_buy = 2131234019;
    public static final int ic_back = 2131233941;
    public static final int bg_fitting_group = 2131231086;
    public static final int bg_fitting_group_selected = 2131231087;
    private R$drawable() {}
}
