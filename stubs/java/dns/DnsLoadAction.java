/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Would load the cached DNS records at start; the stand-in has no DNS cache.
 */
package dns;

public final class DnsLoadAction implements Runnable {
    @Override
    public void run() {
    }
}
