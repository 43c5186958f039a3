/*
 * Stand-in for the AnyThink ad SDK (not served on any registry here): an ad service that is not
 * rebuilt. Ads are always ready, show nothing, and the callbacks the app waits for are posted to the
 * main thread as if an ad had been shown and closed.
 */
package com.anythink.interstitial.api;

public class ATInterstitial {
    /** Marks that the user reached the place where an interstitial may show; nothing is counted here. */
    public static void entryAdScenario(String placementId, String scenario) {
    }
}
