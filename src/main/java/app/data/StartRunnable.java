/*
 * Hands a deferred call's argument to its receiver when run, the same as ConfigRunnable's kind 0
 * path.
 */
package app.data;

public final class StartRunnable implements Runnable {

    public final DeferredCall owner;

    public StartRunnable(final DeferredCall owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.receiver.accept(owner.argument);
    }
}
