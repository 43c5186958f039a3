/*
 * Does one of two jobs chosen by kind. Kind 0 delivers a deferred call's argument to its receiver,
 * and any other kind runs a stored-entry update on the target. In that second path the entry is
 * read, completed with an id and status 3 if it needs one, and written back, all under a
 * class-wide monitor and a cross-process lock. After both are released, it passes the entry to the
 * target and schedules a follow-up task.
 */
package app.data;

import ids.FollowUpTask;
import ids.ProcessLock;
import persisted.EntryStore;
import persisted.StoredEntry;
import persisted.StoredEntryValue;
import platform.AppContainer;

public final class ConfigRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public void run() {
        // Kind 0 expects a DeferredCall target and every other value expects the other target
        // type, so a wrong pairing fails with ClassCastException.
        switch (kind) {
            case 0: {
                DeferredCall call = (DeferredCall) target;
                call.receiver.accept(call.argument);
                break;
            }
            default: {
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) target;
                StoredEntry entry;
                // The stored entry is read and, if needed, completed while holding the cross-process lock.
                synchronized (com.google.firebase.installations.a_2.m) {
                    AppContainer app = installations.a;
                    app.ensureActive();
                    ProcessLock lock = ProcessLock.acquire(app.context);
                    // The finally block releases the lock even if reading or writing the entry
                    // throws; release is skipped when acquire returned null.
                    try {
                        entry = installations.c.read();
                        if (entry.needsId()) {
                            String id = installations.f(entry);
                            EntryStore store = installations.c;
                            StoredEntryValue current = (StoredEntryValue) entry;
                            // A copy of the current entry is built with the new id and status 3
                            // and then written, so later reads of the store see the completed
                            // entry.
                            StoredEntryValue.Builder builder = new StoredEntryValue.Builder(current);
                            builder.id = id;
                            builder.setStatus(3);
                            entry = builder.build();
                            store.write(entry);
                        }
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                // Runs outside the monitor and the process lock, with whichever entry was read or
                // newly written.
                installations.i(entry);
                installations.i.execute(new FollowUpTask(installations));
            }
        }
    }

    public ConfigRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
