/*
 * Int constants for layout names. Only _loading_no_data and activity_common are fixed at
 * declaration, and the other five are assigned in the static block, so those five are not
 * compile-time constants.
 */
package com.ralretro.common;

public final class R$layout {
    public static final int _loading_no_data = 2131492866;
    public static final int activity_common = 2131492899;
    public static final int activity_web_view;
    public static final int bottom_list_dialog;
    public static final int item_bottom_list;
    public static final int loading;
    public static final int text_dialog;

    private R$layout() {
    }

    static {
        activity_web_view = 2131492912;
        bottom_list_dialog = 2131493069;
        item_bottom_list = 2131493103;
        loading = 2131493122;
        text_dialog = 2131493207;
    }
}
