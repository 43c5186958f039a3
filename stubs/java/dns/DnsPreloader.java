/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * The lock and the once-per-process flag of DNS preloading.
 */
package dns;

public final class DnsPreloader {
    public static boolean started;
}
