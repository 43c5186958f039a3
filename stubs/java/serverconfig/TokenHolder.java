/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * The last upload token handed to an upload.
 */
package serverconfig;

public final class TokenHolder {
    public static volatile String token;
}
