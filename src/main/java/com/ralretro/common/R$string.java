/*
 * Int constants for string names, where channel and network_not_good are set in the static block
 * rather than at declaration.
 */
package com.ralretro.common;

public final class R$string {
    public static final int app_name = 2131755222;
    public static final int cancel = 2131755237;
    public static final int channel;
    public static final int delete = 2131755280;
    public static final int fail = 2131755305;
    public static final int network_not_good;

    private R$string() {
    }

    static {
        channel = 2131755240;
        network_not_good = 2131755410;
    }
}
