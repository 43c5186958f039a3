/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Measures of one upload task: its type, times, and the requests made to each host.
 */
package metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zone.Zone;

public final class TaskStats {
    public final Zone region;
    public final long start = System.currentTimeMillis();
    public long end;
    public String upType;
    public RequestStats ucQueryMetrics;
    public final Map<String, HostStats> hostMetrics = new HashMap<>();
    public final List<String> hostList = new ArrayList<>();

    public TaskStats(Zone region) {
        this.region = region;
    }

    public long totalElapsedTime() {
        return end > 0 ? end - start : 0;
    }
}
