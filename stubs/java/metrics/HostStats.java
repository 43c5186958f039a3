/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * The requests of an upload task to one host.
 */
package metrics;

import java.util.concurrent.CopyOnWriteArrayList;

import zone.Zone;

public final class HostStats {
    public final Zone region;
    public final CopyOnWriteArrayList<RequestStats> requestMetrics = new CopyOnWriteArrayList<>();

    public HostStats(Zone region) {
        this.region = region;
    }
}
