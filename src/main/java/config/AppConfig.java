package config;

/**
 * App-wide switch set once at start-up.
 */
public final class AppConfig {
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        AppConfig.enabled = enabled;
    }
}
