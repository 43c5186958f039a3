package switches;

import com.tencent.mmkv.MMKV;

/**
 * The time of a list's last load from the server, kept under key (a successful first page stores
 * it); isStale() says the cached list is old enough to be loaded again.
 */
public final class SwitchRequest {
    public static final long INTERVAL = 10 * 60 * 1000L;

    public final String key;

    public SwitchRequest(String key) {
        this.key = key;
    }

    public final boolean isStale() {
        return System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong(key) > INTERVAL;
    }
}
