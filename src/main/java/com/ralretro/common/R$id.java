/*
 * Int constants for view id names, where all but tv_content and tv_title are blank finals set in
 * the static block.
 */
package com.ralretro.common;

public final class R$id {
    public static final int cancel;
    public static final int iv;
    public static final int iv_back;
    public static final int iv_close;
    public static final int left_btn;
    public static final int right_btn;
    public static final int rv;
    public static final int tv_content = 2131297241;
    public static final int tv_empty;
    public static final int tv_loading;
    public static final int tv_title = 2131297249;
    public static final int web;

    private R$id() {
    }

    static {
        // Values set here are assigned when the class initializes, so they are not compile-time
        // constants and cannot be switch case labels.
        cancel = 2131296776;
        iv = 2131296934;
        iv_back = 2131296937;
        iv_close = 2131296940;
        left_btn = 2131296956;
        right_btn = 2131297106;
        rv = 2131297113;
        tv_empty = 2131297242;
        tv_loading = 2131297243;
        web = 2131297270;
    }
}
