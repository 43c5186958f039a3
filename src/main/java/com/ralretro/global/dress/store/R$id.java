/*
 * Fixed integer view ids from the store layouts, including back, buy, name, price and title views,
 * a pager and a tab layout; the private constructor prevents instances.
 */
package com.ralretro.global.dress.store;

public final class R$id {
    public static final int iv_back = 2131296937;
    public static final int iv_buy = 2131296939;
    public static final int iv_icon = 2131296944;
    public static final int iv_poster = 2131296946;
    public static final int ll_buy = 2131296964;
    public static final int pager = 2131297078;
    public static final int rv = 2131297113;
    public static final int tab_layout = 2131297186;
    public static final int tv_name = 2131297244;
    public static final int tv_price = 2131297246;
    public static final int tv_title = 2131297249;
    private R$id() {}
}
