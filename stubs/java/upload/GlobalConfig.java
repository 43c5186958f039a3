/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Process-wide settings. DNS prefetching is off: the stand-in uploads to the host the token names.
 */
package upload;

public final class GlobalConfig {
    public static final GlobalConfig instance = new GlobalConfig();

    public boolean dnsEnabled = false;
}
