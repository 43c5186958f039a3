/*
 * Fixed integer ids for the store's layout resources: the store activity, suit and fitting
 * fragments, and item layouts. Of these, only activity_store and item_store_suit have binding
 * classes in DataBinderMapperImpl.
 */
package com.ralretro.global.dress.store;

public final class R$layout {
    public static final int activity_store = 2131492908;
    public static final int fragment_store_fitting = 2131493096;
    public static final int fragment_store_fitting_group = 2131493097;
    public static final int fragment_store_suit = 2131493098;
    public static final int item_store_fitting = 2131493114;
    public static final int item_store_fitting_group = 2131493115;
    public static final int item_store_group_tab = 2131493116;
    public static final int item_store_suit = 2131493117;
    private R$layout() {}
}
