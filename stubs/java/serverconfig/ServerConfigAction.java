/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Would fetch the SDK's settings from the cloud's config server; the stand-in has none to fetch
 * (its upload host comes from the token).
 */
package serverconfig;

public final class ServerConfigAction implements Runnable {
    @Override
    public void run() {
    }
}
