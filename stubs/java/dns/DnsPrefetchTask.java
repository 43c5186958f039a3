/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Would resolve a bucket's upload hosts ahead of time; the stand-in uploads to the host named in the
 * token and has no DNS cache, so there is nothing to fetch.
 */
package dns;

import upload.Bucket;
import zone.Zone;

public final class DnsPrefetchTask implements Runnable {
    public final Zone zone;
    public final Bucket bucket;

    public DnsPrefetchTask(Zone zone, Bucket bucket) {
        this.zone = zone;
        this.bucket = bucket;
    }

    @Override
    public void run() {
    }
}
