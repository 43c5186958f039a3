/*
 * Keeps two cache slots, small and large, each holding an atomically marked reference to a
 * CacheMap and at most one pending flush task. update writes a key and JSON string into the small
 * slot while holding the slot's lock, sets the mark to flag the map as modified, and then, outside
 * the lock, asks the slot to schedule a flush on the shared TaskExecutor. A flush is submitted
 * only when the slot has none pending, so updates made while one waits do not queue more tasks.
 */
package cache;

import crashlytics.TaskExecutor;
import crypto.CipherSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheStore {
    public final TaskExecutor executor;
    public final String      name;
    public final Encoder     encoder;
    public final CacheSlot   smallCache = new CacheSlot(false);
    public final CacheSlot   largeCache = new CacheSlot(true);
    public final AtomicMarkableReference<String> pendingKey = new AtomicMarkableReference<>(null, false);

    public CacheStore(String name, CipherSource cipher, TaskExecutor executor) {
        this.name     = name;
        this.encoder  = new Encoder(cipher);
        this.executor = executor;
    }

    /* ---------- 写入 ---------- */
    // 写入小缓存池，写入成功后标记为已修改并安排刷写
    public boolean update(String key, String json) {
        CacheSlot slot = smallCache;
        synchronized (slot) {
            // A false return from put leaves the mark unchanged and skips scheduling the flush.
            if (!slot.store.getReference().put(key, json)) return false;
            slot.store.set(slot.store.getReference(), true);
        }
        slot.scheduleFlush();
        return true;
    }

    /* ---------- 内部槽 ---------- */
    public final class CacheSlot {
        public final boolean                                    large;
        public final AtomicMarkableReference<CacheMap>          store;
        public final AtomicReference<Callable<Void>> pendingFlush = new AtomicReference<>(null);

        public CacheSlot(boolean large) {
            this.large = large;
            this.store = new AtomicMarkableReference<>(
                    new CacheMap(large ? 8192 : 1024), false);
        }

        public final Map<String, String> snapshot() {
            CacheMap m = store.getReference();
            synchronized (m) {
                // 快照一个新映射出来
                return Collections.unmodifiableMap(new HashMap<>(m.entries));
            }
        }

        // 仅在没有待执行的刷写任务时提交新任务
        public final void scheduleFlush() {
            FlushTask task = new FlushTask(this);
            // The compare-and-set lets only one caller install its task while none is pending; a
            // losing caller's new task is dropped unsubmitted.
            if (pendingFlush.compareAndSet(null, task)) {
                executor.submit(task);
            }
        }
    }
}
