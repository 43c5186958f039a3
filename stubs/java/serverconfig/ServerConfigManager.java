/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Holder of the SDK's server config (none in the stand-in); its class is the lock of that task.
 */
package serverconfig;

public final class ServerConfigManager {
    public static final ServerConfigManager instance = new ServerConfigManager();
}
