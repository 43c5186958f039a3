/*
 * Immutable DNS record holding value, type, ttl, timestamp, source and server, with ttl raised to
 * at least 600. Equality and hashing use value, type, ttl and timestamp only, so records that
 * differ just in source or server are equal.
 */
package dns;

import java.util.Locale;
import java.util.Objects;

public final class DnsRecord {
    public final String value;
    public final int type;
    public final int ttl;
    public final long timestamp;
    public final int source;
    public final String server;

    public DnsRecord(String value, int type, int ttl, long timestamp, int source, String server) {
        this.value = value;
        this.type = type;
        // Example: a ttl of 30 becomes 600 and 900 stays 900; negative values also become 600.
        this.ttl = ttl < 600 ? 600 : ttl;
        this.timestamp = timestamp;
        this.source = source;
        this.server = server;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DnsRecord)) {
            return false;
        }

        DnsRecord other = (DnsRecord) obj;
        // value.equals is called directly, so a record whose value is null throws
        // NullPointerException when compared with another record.
        if (!value.equals(other.value) || type != other.type || ttl != other.ttl || timestamp != other.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(value, type, ttl, timestamp);
    }

    public final boolean isTypeA() {
        return this.type == 1;
    }

    public final boolean isTypeAaaa() {
        return this.type == 28;
    }

    @Override
    public final String toString() {
        return String.format(Locale.getDefault(), "{type:%s, value:%s, source:%s, server:%s, timestamp:%d, ttl:%d}",
                type, value, source, server, timestamp, ttl);
    }
}
