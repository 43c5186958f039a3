/*
 * Fixed integer ids for the store's text resources, covering dialog buttons, tips, unlock prompts,
 * ad messages, and the dress_up label that StoreItem.getPrice shows for owned items; the class
 * cannot be instantiated.
 */
package com.ralretro.global.dress.store;

public final class R$string {
    public static final int ad_reward_fail = 2131755035;
    public static final int ad_unlock_tip = 2131755036;
    public static final int cancel = 2131755237;
    public static final int confirm = 2131755275;
    public static final int dress_up = 2131755283;
    public static final int no_ad = 2131755411;
    public static final int not_unlock_tip = 2131755420;
    public static final int tip = 2131755486;
    public static final int tips = 2131755487;
    public static final int unlock = 2131755611;
    public static final int unlock_fitting = 2131755612;
    public static final int unlock_suit = 2131755613;
    private R$string() {}
}
