/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * One request: when it ran, the bytes sent, and whether a hijack was seen (never, here).
 */
package metrics;

public final class RequestStats {
    public final long start = System.currentTimeMillis();
    public long end;
    public long bytesSent;
    public String hijacking;

    public long bytesSent() {
        return bytesSent;
    }

    public long elapsedTime() {
        return end > 0 ? end - start : 0;
    }
}
