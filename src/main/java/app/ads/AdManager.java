package app.ads;

/**
 * Ad state shared by the splash, interstitial and reward screens.
 */
public final class AdManager {
    /** When the app last went to the background, in ms; -1 or 0 when it has not. */
    public static long backgroundTime;
    /** Set while a warm start is to show the splash ad. */
    public static boolean debugMode;
    public static boolean adDebug;
    /** Ad-free is a purchase; nothing in the app grants it, so ads show. */
    public static boolean adFree;

    public static boolean isAdFree() {
        return adFree;
    }

    /** Told when the ad SDK may be used (after the consent check). */
    public interface AdCallback {
        void onReady();
    }
}
