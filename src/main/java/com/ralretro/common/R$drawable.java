/*
 * Int constants for ten drawable names. Each is fixed at declaration, so it is a compile-time
 * constant that compiling code copies in rather than reads at run time, and the private
 * constructor blocks instances.
 */
package com.ralretro.common;

public final class R$drawable {
    public static final int bg_bottom_list_dialog = 2131231073;
    public static final int bg_light_pink_oval_solid_2dp = 2131231090;
    public static final int bg_light_pink_radius_10dp_solid_2dp = 2131231091;
    public static final int bg_light_shit_radius_20dp_solid_2dp = 2131231092;
    public static final int bg_link_pink_radius_21dp_solid_3dp = 2131231093;
    public static final int bg_red_radius_4dp = 2131231098;
    public static final int bg_text_dialog = 2131231104;
    public static final int ic_back = 2131233941;
    public static final int ic_close = 2131233989;
    public static final int ic_no_data = 2131234013;

    private R$drawable() {
    }
}
