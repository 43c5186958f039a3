/*
 * Stand-in for the Google Mobile Ads SDK start-up (com.google.android.gms:play-services-ads), an ad
 * service that is not rebuilt here: initialising it does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
